package unnamed;

/**
 * What ThreeArgFactory builds.
 */
public final class Component {
}
