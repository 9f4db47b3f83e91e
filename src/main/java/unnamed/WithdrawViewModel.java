/*
 * Declares nothing; its instances hold no state and expose no methods.
 */
package unnamed;

public class WithdrawViewModel {
}
