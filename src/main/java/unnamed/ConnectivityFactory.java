/*
 * Its varargs constructor ignores all inputs, and the class holds no fields.
 */
package unnamed;

public class ConnectivityFactory {
    public ConnectivityFactory(Object... inputs) {
    }
}
