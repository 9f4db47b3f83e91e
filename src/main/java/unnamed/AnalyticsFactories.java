/*
 * A class whose vararg constructor ignores every input given.
 */
package unnamed;

public class AnalyticsFactories {
    public AnalyticsFactories(Object... inputs) {
    }
}
