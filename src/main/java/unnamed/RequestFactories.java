/*
 * Accepts any mix of constructor arguments and stores none of them.
 */
package unnamed;

public class RequestFactories {
    public RequestFactories(Object... inputs) {
    }
}
