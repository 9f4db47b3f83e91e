/*
 * An empty public class; it has no members and holds no state.
 */
package unnamed;

public class ForegroundState {
}
