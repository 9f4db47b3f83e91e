/*
 * Its constructor accepts any number of inputs and stores none.
 */
package unnamed;

public class AnalyticsEngineFactory {
    public AnalyticsEngineFactory(Object... inputs) {
    }
}
