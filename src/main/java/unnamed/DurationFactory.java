package unnamed;

/**
 * The renderer ItemRenderer falls back to (DEFAULT_RENDERER).
 */
public final class DurationFactory {
}
