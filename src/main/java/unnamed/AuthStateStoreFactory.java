/*
 * Holds one shared factory, built when InstanceHolder is first initialised.
 */
package unnamed;

public class AuthStateStoreFactory {
    public static final class InstanceHolder {
        public static final AuthStateStoreFactory INSTANCE = new AuthStateStoreFactory();
    }
}
