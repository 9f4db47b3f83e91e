/*
 * Joins two strings; a null left throws, a null right appends "null".
 */
package unnamed;

public final class StringUtils {
    public static String concat(String left, String right) {
        return new StringBuilder(left).append(right).toString();
    }
}
