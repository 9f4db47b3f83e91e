package unnamed;

/**
 * What DefaultObjectFactory builds, a new one on each call.
 */
public final class DefaultObject implements Element {
}
