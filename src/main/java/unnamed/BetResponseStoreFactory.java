/*
 * Holds one shared factory, created when InstanceHolder is first loaded by the JVM.
 */
package unnamed;

public class BetResponseStoreFactory {
    public static final class InstanceHolder {
        public static final BetResponseStoreFactory INSTANCE = new BetResponseStoreFactory();
    }
}
