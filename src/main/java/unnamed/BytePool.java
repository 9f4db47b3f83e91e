package unnamed;

/**
 * The pool of byte arrays an image decoder borrows its read buffers from.
 */
public interface BytePool {
}
