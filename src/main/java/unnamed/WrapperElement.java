package unnamed;

/**
 * An element that wraps another one.
 */
public class WrapperElement implements Element {
    private final Element wrapped;

    public WrapperElement(Element wrapped) {
        this.wrapped = wrapped;
    }

    public Element getWrapped() {
        return wrapped;
    }
}
