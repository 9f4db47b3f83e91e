package unnamed;

/**
 * How a component is built (ThreeArgFactory).
 */
public interface ComponentOptions {
}
