package unnamed;

/**
 * One part of a log line's layout, rendering its text for a context.
 */
public abstract class ConverterChain {
    public final int kind;

    /** The converter after this one in the layout; null at the end. */
    public ConverterChain next;

    public ConverterChain(int kind) {
        this.kind = kind;
    }

    public abstract String render(StyleContext renderContext);
}
