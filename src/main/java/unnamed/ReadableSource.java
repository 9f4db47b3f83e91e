package unnamed;

/**
 * A source that can be read; LegacyCombinedInterface combines it with Writable.
 */
public interface ReadableSource {
}
