package com.example.mapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface UserMapper {
    Map<String, Object> findById(@Param("id") long id);

    int insertUser(Map<String, Object> user);

    // no statement in UserMapper.xml: no gutter marker
    List<String> findAllNames();
}
