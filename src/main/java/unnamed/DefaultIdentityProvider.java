package unnamed;

/**
 * What SingletonProvider builds, a new one on each call.
 */
public final class DefaultIdentityProvider {
}
