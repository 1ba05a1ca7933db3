package cn.yj.annotation.pagehelper;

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
            // Any text containing one of these words in any case is rejected, including column
            // names such as "updated_at".
            if (sql.toLowerCase().contains(SENSITIVE_WORDS[i])) {
                throw new SqlInjectException("sql 存在非法字符");
            }
        }
    }
}
