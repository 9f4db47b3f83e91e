/*
 * Its constructor accepts any number of inputs and stores none of them.
 */
package unnamed;

public class SevenWayFactory {
    public SevenWayFactory(Object... inputs) {
    }
}
