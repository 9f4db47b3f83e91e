/*
 * One shared instance, created by the JVM when InstanceHolder is first used.
 */
package unnamed;

public class AccountModeSelectionUseCaseFactory {
    public static final class InstanceHolder {
        public static final AccountModeSelectionUseCaseFactory INSTANCE = new AccountModeSelectionUseCaseFactory();
    }
}
