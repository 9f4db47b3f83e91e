/*
 * Holder.INSTANCE is a shared instance, built when the nested Holder class first initializes.
 */
package unnamed;

public class ReportFormatterFactory {
    public static final class Holder {
        public static final ReportFormatterFactory INSTANCE = new ReportFormatterFactory();
    }
}
