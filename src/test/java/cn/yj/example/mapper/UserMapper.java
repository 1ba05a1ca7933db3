/*
 * Declares the single query the example pages; @StartPage marks it for paging, and the Page
 * argument supplies the number, size and order.
 */
package cn.yj.example.mapper;

import cn.yj.annotation.pagehelper.StartPage;
import cn.yj.annotation.pagehelper.page.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

/**
 * 用户表 mapper
 */
@Mapper
public interface UserMapper {

    @StartPage
    @Select("SELECT id, name FROM users")
    List<Map<String, Object>> list(Page<Map<String, Object>> page);
}
