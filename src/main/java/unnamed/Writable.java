package unnamed;

/**
 * A target that can be written; LegacyCombinedInterface combines it with ReadableSource.
 */
public interface Writable {
}
