/*
 * Its constructor takes any number of arguments and keeps none of them.
 */
package unnamed;

public class RemoteConfigFactory {
    public RemoteConfigFactory(Object... inputs) {
    }
}
