package cn.yj.annotation.pagehelper;

import java.util.regex.Pattern;

/**
 * <p>
 * SQL 工具类
 * </p>
 */
public class SqlUtils {

    private static final String[] SENSITIVE_WORDS = {"master", "truncate", "insert", "select",
          "delete", "update", "declare", "alert", "drop"};


    /**
     * 根据 sql 语句中是否存在非法字符或者关键字 true 表示非法，并抛出异常
     *
     * @param sql 待判断的sql
     */
    public static void checkInject(String sql) {
        for (int i = 0; i < SENSITIVE_WORDS.length; i++) {
            // One of these words standing as a whole word, in any case, is rejected; a column
            // name such as "updated_at" passes.
            if (Pattern.compile("\\b" + SENSITIVE_WORDS[i] + "\\b", Pattern.CASE_INSENSITIVE).matcher(sql).find()) {
                throw new SqlInjectException("sql 存在非法字符");
            }
        }
    }
}
