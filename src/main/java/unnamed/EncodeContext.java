package unnamed;

/**
 * The context a codec encodes in.
 */
public final class EncodeContext {
}
