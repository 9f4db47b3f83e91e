/*
 * Accepts any number of constructor inputs of any type and keeps none.
 */
package unnamed;

public class LifecycleFactories {
    public LifecycleFactories(Object... inputs) {
    }
}
