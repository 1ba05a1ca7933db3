/*
 * Holds one sort direction that is shared by a list of column names.
 */
package cn.yj.annotation.pagehelper.page;

import org.springframework.data.domain.Sort;

/**
 * 排序：方向及列名
 */
public class OrderBy {

    private final Sort.Direction direction;
    /**
     * Kept as the array passed in, so later changes to that array show through getColumns.
     */
    private final String[] columns;

    public OrderBy(Sort.Direction direction, String... columns) {
        this.direction = direction;
        this.columns = columns;
    }

    public Sort.Direction getDirection() {
        return direction;
    }

    public String[] getColumns() {
        return columns;
    }
}
