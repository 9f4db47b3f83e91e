/*
 * Holds no fields and offers no methods beyond those inherited from Object.
 */
package unnamed;

public class PurchaseRepository {
}
