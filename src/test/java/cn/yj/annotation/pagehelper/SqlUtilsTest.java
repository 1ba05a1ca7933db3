/*
 * Checks that checkInject refuses whole-word SQL keywords but passes columns that only contain
 * one, such as update_time.
 */
package cn.yj.annotation.pagehelper;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class SqlUtilsTest {

    @Test
    void refusesKeyword() {
        assertThrows(SqlInjectException.class, () -> SqlUtils.checkInject("drop table t"));
        // Upper case and a leading dot do not hide the keyword.
        assertThrows(SqlInjectException.class, () -> SqlUtils.checkInject("a.DROP"));
    }

    @Test
    void passesColumnThatOnlyContainsKeyword() {
        assertDoesNotThrow(() -> SqlUtils.checkInject("update_time DESC,is_deleted ASC"));
    }
}
