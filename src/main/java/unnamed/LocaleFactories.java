/*
 * Accepts any number of constructor inputs of any type and keeps none.
 */
package unnamed;

public class LocaleFactories {
    public LocaleFactories(Object... inputs) {
    }
}
