/*
 * Exposes one shared instance through the nested holder, created on first use.
 */
package unnamed;

public class AccountModeStoreFactory {
    public static final class InstanceHolder {
        public static final AccountModeStoreFactory INSTANCE = new AccountModeStoreFactory();
    }
}
