/*
 * Holds one shared factory, created when Holder is first loaded by the JVM.
 */
package unnamed;

public class BillingClientFactory {
    public static final class Holder {
        public static final BillingClientFactory INSTANCE = new BillingClientFactory();
    }
}
