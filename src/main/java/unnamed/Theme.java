package unnamed;

/**
 * The theme a Configuration is built with.
 */
public interface Theme {
}
