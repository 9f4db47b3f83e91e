/*
 * Accepts any number of constructor arguments and keeps none, so it holds no state.
 */
package unnamed;

public class ScopeFactory {
    public ScopeFactory(Object... inputs) {
    }
}
