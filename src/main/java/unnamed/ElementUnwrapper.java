package unnamed;

/**
 * Takes the wrapper off an element.
 */
public interface ElementUnwrapper {
    WrapperElement unwrap(Element result);
}
