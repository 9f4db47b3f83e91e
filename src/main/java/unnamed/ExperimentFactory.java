/*
 * Keeps one shared instance in a nested Holder, created when Holder is first initialised.
 */
package unnamed;

public class ExperimentFactory {
    public static final class Holder {
        public static final ExperimentFactory INSTANCE = new ExperimentFactory();
    }
}
