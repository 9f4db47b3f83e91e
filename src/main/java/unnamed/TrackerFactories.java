/*
 * Takes any number of inputs through its constructor and stores none of them.
 */
package unnamed;

public class TrackerFactories {
    public TrackerFactories(Object... inputs) {
    }
}
