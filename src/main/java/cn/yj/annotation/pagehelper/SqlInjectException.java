/*
 * Unchecked exception that carries a message for a refused SQL fragment.
 */
package cn.yj.annotation.pagehelper;

/**
 * sql 注入异常
 */
public class SqlInjectException extends RuntimeException {

    public SqlInjectException(String message) {
        super(message);
    }
}
