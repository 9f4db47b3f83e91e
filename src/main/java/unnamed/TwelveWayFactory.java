/*
 * A class built from any number of inputs; it holds no state.
 */
package unnamed;

public class TwelveWayFactory {
    public TwelveWayFactory(Object... inputs) {
    }
}
