package unnamed;

/**
 * Escapes text with the escape character it is given.
 */
public abstract class CharEscaper {
    public final char escapeChar;

    public CharEscaper(char escapeChar) {
        this.escapeChar = escapeChar;
    }

    /**
     * Appends what [next], read after the escape character at [pointer], stands for; by default
     * the character itself.
     */
    public void escape(String escapeChars, StringBuffer buf, char next, int pointer) {
        buf.append(next);
    }
}
