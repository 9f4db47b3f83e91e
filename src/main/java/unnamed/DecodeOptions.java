package unnamed;

/**
 * The options an image is decoded with.
 */
public final class DecodeOptions {
}
