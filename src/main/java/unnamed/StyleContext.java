package unnamed;

/**
 * What a log line's converters and styles render for.
 */
public interface StyleContext {
}
