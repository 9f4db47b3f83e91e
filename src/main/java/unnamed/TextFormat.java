package unnamed;

/**
 * Text as the chat's log writes it.
 */
public final class TextFormat {
    private TextFormat() {
    }

    /** [text] closed with the brace its description opened. */
    public static String wrap(String text) {
        return text + "}";
    }
}
