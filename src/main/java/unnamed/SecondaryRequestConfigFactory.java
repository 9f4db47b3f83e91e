/*
 * Offers one shared instance, built when the nested holder class initialises.
 */
package unnamed;

public class SecondaryRequestConfigFactory {
    public static final class InstanceHolder {
        public static final SecondaryRequestConfigFactory INSTANCE = new SecondaryRequestConfigFactory();
    }
}
