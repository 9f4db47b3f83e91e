package unnamed;

public final class DefaultIdentityProvider {
}
