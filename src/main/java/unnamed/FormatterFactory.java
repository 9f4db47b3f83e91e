/*
 * Holds one shared instance, created when the nested Holder class is first initialized.
 */
package unnamed;

public class FormatterFactory {
    public static final class Holder {
        public static final FormatterFactory INSTANCE = new FormatterFactory();
    }
}
