/*
 * Page request (number, size, ordering) plus a started flag and a sink for the result rows.
 */
package cn.yj.annotation.pagehelper.page;

/**
 * 分页参数
 */
public interface IPage<T> {

    int getPageNum();

    int getPageSize();

    OrderBy[] getOrderBy();

    /**
     * 是否已开始分页
     */
    boolean isStartPageEd();

    /**
     * 保存查询结果
     */
    void setRows(Object rows);
}
