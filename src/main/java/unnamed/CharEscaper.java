package unnamed;

/**
 * Escapes text with the escape character it is given.
 */
public abstract class CharEscaper {
    public final char escapeChar;

    public CharEscaper(char escapeChar) {
        this.escapeChar = escapeChar;
    }
}
