/*
 * Builds Page objects from the current HTTP request's pageNum and pageSize parameters. It also
 * turns a page's OrderBy entries into an ORDER BY clause, checked against a column pattern and the
 * SqlUtils keyword list. Finally, it converts a page into a MyBatis-Plus page with separate
 * ascending and descending column lists.
 */
package cn.yj.annotation.pagehelper.page;

import cn.yj.annotation.pagehelper.SqlInjectException;
import cn.yj.annotation.pagehelper.SqlUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class PageUtils {

    /**
     * 页码
     */
    private static final String PAGE_NUM = "pageNum";
    /**
     * 每页显示个数
     */
    private static final String PAGE_SIZE = "pageSize";

    /**
     * 排序列名格式
     */
    private static final Pattern COLUMN_PATTERN = Pattern.compile("[A-Za-z0-9_.`]+");


    /**
     * sql 过滤器
     */
    public static String filterSql(OrderBy[] orderBys) {
        // Having no entries yields null instead of an empty clause.
        if (orderBys == null || orderBys.length <= 0) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < orderBys.length; i++) {
            // Each column starts with a comma, which is dropped for the first one below, and carries
            // its entry's direction: {"a","b"} ASC then {"c"} DESC give "a ASC,b ASC,c DESC".
            OrderBy orderBy = orderBys[i];
            String[] columns = orderBy.getColumns();
            String name = orderBy.getDirection().name();
            for (int j = 0; j < columns.length; j++) {
                String column = columns[j];
                // Each non-null column must consist only of letters, digits, underscores, dots and
                // backticks, so spaces, commas, quotes and parentheses are rejected.
                if (column != null && !COLUMN_PATTERN.matcher(column).matches()) {
                    throw new SqlInjectException("sql 存在非法字符");
                }
                buffer.append(",").append(column).append(" ").append(name);
            }
        }
        // substring(1) drops the leading comma that was added before the first column.
        String orderBySql = buffer.toString().substring(1);
        //检验sql是否存在注入攻击
        SqlUtils.checkInject(orderBySql);
        return orderBySql;
    }

    protected <T> Page<T> page() {
        // Passing null sets the varargs array itself to null, so the page has no ordering.
        return page(null);
    }

    public static <T> Page<T> page(OrderBy... orderBy) {
        int pageNumber = getParamsInt(PAGE_NUM);
        int pageSize = getParamsInt(PAGE_SIZE);
        // A missing, blank or zero parameter falls back to page 1 and 15 rows; for example,
        // sending only pageSize=20 gives page 1 with size 20.
        return new Page<>(pageNumber == 0 ? 1 : pageNumber, pageSize == 0 ? 15 : pageSize, orderBy);
    }


    private static HttpServletRequest getRequest() {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        // Depends on a servlet request being bound to the current thread, as it is while Spring
        // MVC handles a request.
        return ((ServletRequestAttributes) attributes).getRequest();
    }


    private static int getParamsInt(String paramsName) {
        String parameter = getRequest().getParameter(paramsName);
        if (parameter != null && !"".equals(parameter.trim())) {
            // A non-numeric value makes Integer.valueOf throw NumberFormatException. Surrounding
            // spaces are trimmed only for the blank check, not before parsing.
            return Integer.valueOf(parameter);
        }
        return 0;
    }

    /**
     * Copies the page number and size, then sorts columns by direction, so ascending and
     * descending columns end up in two separate lists.
     */
    public <T> com.baomidou.mybatisplus.core.metadata.IPage<T> transPage(IPage<T> page) {
        com.baomidou.mybatisplus.extension.plugins.pagination.Page<T> tPage = new com.baomidou.mybatisplus.extension.plugins.pagination.Page<>();
        tPage.setCurrent(page.getPageNum());
        tPage.setSize(page.getPageSize());
        OrderBy[] orderBys = page.getOrderBy();
        List<String> asc = new ArrayList<>(), desc = new ArrayList<>();
        if (orderBys != null && orderBys.length != 0) {
            for (int i = 0; i < orderBys.length; i++) {
                OrderBy orderBy = orderBys[i];
                // The columns of all entries of a direction are kept, in order.
                if (orderBy.getDirection().isAscending()) {
                    asc.addAll(Arrays.asList(orderBy.getColumns()));
                } else {
                    desc.addAll(Arrays.asList(orderBy.getColumns()));
                }
            }
        }
        // An empty list becomes null rather than a zero-length array.
        tPage.setAsc(asc.isEmpty() ? null : asc.toArray(new String[0]));
        tPage.setDesc(desc.isEmpty() ? null : desc.toArray(new String[0]));
        return tPage;
    }


}
