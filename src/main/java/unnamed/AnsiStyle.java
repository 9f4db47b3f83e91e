package unnamed;

/**
 * A style of log text given by its ANSI SGR parameters.
 */
public abstract class AnsiStyle<E> {
    public abstract String getCode(StyleContext context);
}
