package unnamed;

/**
 * The settings a Configuration is built with.
 */
public interface Settings {
}
