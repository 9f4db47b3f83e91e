/*
 * Keeps one shared instance, which the JVM creates when the nested holder class first loads.
 */
package unnamed;

public class IdGeneratorFactory {
    public static final class Holder {
        public static final IdGeneratorFactory INSTANCE = new IdGeneratorFactory();
    }
}
