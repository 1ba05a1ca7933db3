/*
 * Pins PageUtils: filterSql builds an ORDER BY string from OrderBy arrays, and transPage copies a
 * Page into a MyBatis-Plus IPage.
 */
package cn.yj.annotation.pagehelper.page;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.data.domain.Sort.Direction.ASC;
import static org.springframework.data.domain.Sort.Direction.DESC;

import cn.yj.annotation.pagehelper.SqlInjectException;

import com.baomidou.mybatisplus.core.metadata.IPage;

import org.junit.jupiter.api.Test;

class PageUtilsTest {

    @Test
    void filterSqlGivesEachColumnItsDirection() {
        // Each column takes its own OrderBy's direction, and the entries are joined with commas
        // and no spaces.
        assertEquals("a ASC,b ASC,c DESC",
              PageUtils.filterSql(new OrderBy[]{new OrderBy(ASC, "a", "b"), new OrderBy(DESC, "c")}));
    }

    @Test
    void filterSqlGivesNullForNoOrdering() {
        // Null and an empty array both give null, not an empty string.
        assertNull(PageUtils.filterSql(null));
        assertNull(PageUtils.filterSql(new OrderBy[0]));
    }

    @Test
    void filterSqlRefusesColumnOutsidePattern() {
        // A space inside a column name is refused with SqlInjectException.
        assertThrows(SqlInjectException.class, () -> PageUtils.filterSql(new OrderBy[]{new OrderBy(ASC, "a b")}));
    }

    @Test
    void transPageKeepsNumbersAndAllColumns() {
        // Interleaved directions show that columns are grouped by direction with their relative
        // order kept.
        OrderBy[] orderBys = {new OrderBy(ASC, "a"), new OrderBy(DESC, "c"), new OrderBy(ASC, "b"),
              new OrderBy(DESC, "d")};
        IPage<Object> page = new PageUtils().transPage(new Page<>(3, 20, orderBys));
        assertEquals(3, page.getCurrent());
        assertEquals(20, page.getSize());
        assertArrayEquals(new String[]{"a", "b"}, page.ascs());
        assertArrayEquals(new String[]{"c", "d"}, page.descs());
        // With no descending columns, descs() is null rather than an empty array.
        assertNull(new PageUtils().transPage(new Page<>(1, 2, new OrderBy[]{new OrderBy(ASC, "a")})).descs());
    }
}
