/*
 * An empty public class; it defines no state and no operations.
 */
package unnamed;

public class PaymentProcessor {
}
