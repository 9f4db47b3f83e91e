/*
 * Declares no members, so it defines no callbacks and holds no state.
 */
package unnamed;

public class PurchaseListener {
}
