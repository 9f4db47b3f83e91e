package unnamed;

/**
 * What AuxiliaryDependencyFactory builds, a new one on each call.
 */
public final class AuxiliaryDependency {
}
