/*
 * Holder keeps a single instance, built when Holder is first initialized.
 */
package unnamed;

public class ReceiptFactory {
    public static final class Holder {
        public static final ReceiptFactory INSTANCE = new ReceiptFactory();
    }
}
