/*
 * Accepts any number of constructor arguments and keeps none of them.
 */
package unnamed;

public class ReporterBindingFactory {
    public ReporterBindingFactory(Object... inputs) {
    }
}
