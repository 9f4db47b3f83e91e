/*
 * Its constructor accepts any number of arguments of any kind and stores none.
 */
package unnamed;

public class NetworkFactory {
    public NetworkFactory(Object... inputs) {
    }
}
