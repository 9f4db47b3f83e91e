package unnamed;

/**
 * A scope the graph hands out.
 */
public interface Scope {
}
