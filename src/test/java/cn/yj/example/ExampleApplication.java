/*
 * Starts the example app; scanning all of cn.yj picks up the pagehelper components alongside the
 * example controller.
 */
package cn.yj.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 示例应用：调用方的角色
 */
@SpringBootApplication(scanBasePackages = "cn.yj")
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
