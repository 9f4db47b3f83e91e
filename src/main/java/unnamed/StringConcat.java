package unnamed;

/**
 * Joins two strings; a null operand appears as the text "null".
 */
public final class StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }
}
