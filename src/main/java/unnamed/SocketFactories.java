/*
 * Its varargs constructor accepts any inputs and keeps none as state.
 */
package unnamed;

public class SocketFactories {
    public SocketFactories(Object... inputs) {
    }
}
