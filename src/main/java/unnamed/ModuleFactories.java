/*
 * Accepts any number of constructor inputs but stores none and exposes nothing.
 */
package unnamed;

public class ModuleFactories {
    public ModuleFactories(Object... inputs) {
    }
}
