/*
 * A class whose constructor takes any inputs and keeps none.
 */
package unnamed;

public class ActivityFactories {
    public ActivityFactories(Object... inputs) {
    }
}
