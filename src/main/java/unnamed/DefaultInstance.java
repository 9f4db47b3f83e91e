package unnamed;

/**
 * What FactoryProvider builds, a new one on each call.
 */
public final class DefaultInstance {
}
