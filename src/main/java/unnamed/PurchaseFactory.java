/*
 * Its constructor takes any number of arguments of any type and stores none.
 */
package unnamed;

public class PurchaseFactory {
    public PurchaseFactory(Object... inputs) {
    }
}
