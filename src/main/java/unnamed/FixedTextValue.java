/*
 * Renders the text given at construction and ignores the style context passed to render.
 */
package unnamed;

public final class FixedTextValue<E> extends ConverterChain {
    public final String text;

    public FixedTextValue(final String text) {
        super(1);
        this.text = text;
    }

    @Override
    public final String render(StyleContext renderContext) {
        return text;
    }
}
