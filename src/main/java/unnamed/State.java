package unnamed;

/**
 * A state a StateChangeListener is told of.
 */
public final class State {
}
