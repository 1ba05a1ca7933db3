/*
 * Answers GET /users: builds a Page through the inherited page helper, runs the paged query into
 * it, and returns that Page.
 */
package cn.yj.example;

import cn.yj.annotation.pagehelper.page.OrderBy;
import cn.yj.annotation.pagehelper.page.Page;
import cn.yj.annotation.pagehelper.page.PageUtils;
import cn.yj.example.mapper.UserMapper;

import java.util.Map;

import org.springframework.data.domain.Sort;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户分页查询
 */
@RestController
public class UserController extends PageUtils {

    private final UserMapper userMapper;

    public UserController(UserMapper userMapper) {
        this.userMapper = userMapper;
    }

    @GetMapping("/users")
    public Page<Map<String, Object>> users(@RequestParam(defaultValue = "id") String sort) {
        // The raw sort parameter becomes one descending OrderBy; a value such as drop makes the
        // request fail.
        Page<Map<String, Object>> page = page(new OrderBy(Sort.Direction.DESC, sort));
        // The returned list is unused; the response carries the rows stored on page.
        userMapper.list(page);
        return page;
    }
}
