/*
 * A memberless class whose instances hold no state.
 */
package unnamed;

public class ReceiptValidator {
}
