/*
 * Drives the example app through MockMvc and the real UserMapper, covering the path from request
 * parameters into Page, through the @StartPage query, and back out as JSON.
 */
package cn.yj.example;

import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import cn.yj.annotation.pagehelper.SqlInjectException;
import cn.yj.annotation.pagehelper.page.Page;
import cn.yj.example.mapper.UserMapper;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private UserMapper userMapper;

    @Test
    void pagesTheRequestedPageInOrder() throws Exception {
        // Sorted by name descending, page 2 with size 2 skips two rows and returns cat then bob.
        mockMvc.perform(get("/users?pageNum=2&pageSize=2&sort=name"))
              .andExpect(jsonPath("$.rows[*].NAME", contains("cat", "bob")));
    }

    @Test
    void defaultsToFirstPageOfFifteen() throws Exception {
        // Without parameters, the expected page is number 1 with size 15, ordered by id
        // descending, giving all five rows from 5 down to 1.
        mockMvc.perform(get("/users"))
              .andExpect(content().json("{pageNum:1,pageSize:15,rows:[{ID:5},{ID:4},{ID:3},{ID:2},{ID:1}]}"));
    }

    @Test
    void runsUnchangedWithoutPageOrWhenStarted() {
        // A null page leaves the query unpaged.
        assertEquals(5, userMapper.list(null).size());
        Page<Map<String, Object>> page = new Page<>(1, 2, null);
        // A page already marked as started is not paged again, so all five rows return and rows
        // stays null.
        page.setStartPageEd(true);
        assertEquals(5, userMapper.list(page).size());
        assertNull(page.getRows());
    }

    @Test
    void refusesBadSortColumn() {
        // The request fails with an exception caused by SqlInjectException from the sort check.
        Exception e = assertThrows(Exception.class, () -> mockMvc.perform(get("/users?sort=drop")));
        assertInstanceOf(SqlInjectException.class, e.getCause());
    }
}
