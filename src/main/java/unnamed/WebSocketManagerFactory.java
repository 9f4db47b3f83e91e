/*
 * Accepts any number of constructor arguments and discards them; keeps no state.
 */
package unnamed;

public class WebSocketManagerFactory {
    public WebSocketManagerFactory(Object... inputs) {
    }
}
