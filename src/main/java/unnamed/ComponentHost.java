package unnamed;

/**
 * Where a component is built (ThreeArgFactory).
 */
public interface ComponentHost {
}
