/*
 * Has no members; its instances hold no state and do no work.
 */
package unnamed;

public class WalletRepository {
}
