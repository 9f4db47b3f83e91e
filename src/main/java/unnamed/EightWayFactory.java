/*
 * Its one constructor accepts any number of inputs and keeps none.
 */
package unnamed;

public class EightWayFactory {
    public EightWayFactory(Object... inputs) {
    }
}
