package unnamed;

/**
 * What a component is built from (ThreeArgFactory).
 */
public interface ComponentSpec {
}
