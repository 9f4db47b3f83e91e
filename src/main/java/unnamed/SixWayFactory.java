/*
 * Constructed from a list of inputs of any length that it does not store.
 */
package unnamed;

public class SixWayFactory {
    public SixWayFactory(Object... inputs) {
    }
}
