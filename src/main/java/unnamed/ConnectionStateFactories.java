/*
 * Accepts arbitrary constructor inputs through varargs but stores no state.
 */
package unnamed;

public class ConnectionStateFactories {
    public ConnectionStateFactories(Object... inputs) {
    }
}
