/*
 * Carries page number, size and ordering into a paged query, and holds the rows stored back
 * through setRows.
 */
package cn.yj.annotation.pagehelper.page;

import java.util.List;

/**
 * 分页参数及结果
 */
public class Page<T> implements IPage<T> {

    private final int pageNum;
    private final int pageSize;
    private final OrderBy[] orderBy;
    /**
     * Starts false; once true, the paged mapper runs unpaged and leaves rows null, as
     * ExampleApplicationTest checks.
     */
    private boolean startPageEd;
    private List<T> rows;

    public Page(int pageNum, int pageSize, OrderBy[] orderBy) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.orderBy = orderBy;
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public OrderBy[] getOrderBy() {
        return orderBy;
    }

    @Override
    public boolean isStartPageEd() {
        return startPageEd;
    }

    public void setStartPageEd(boolean startPageEd) {
        this.startPageEd = startPageEd;
    }

    public List<T> getRows() {
        return rows;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setRows(Object rows) {
        // A non-List argument throws ClassCastException here; a List of another element type
        // passes unchecked.
        this.rows = (List<T>) rows;
    }
}
