/*
 * Its constructor accepts any number of inputs and keeps none of them.
 */
package unnamed;

public class TransportFactory {
    public TransportFactory(Object... inputs) {
    }
}
