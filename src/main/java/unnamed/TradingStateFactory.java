/*
 * A nested holder class creates one shared instance the first time it is loaded.
 */
package unnamed;

public class TradingStateFactory {
    public static final class InstanceHolder {
        public static final TradingStateFactory INSTANCE = new TradingStateFactory();
    }
}
