/*
 * Keeps one shared ChannelFactory, created when the nested Holder class first loads.
 */
package unnamed;

public class ChannelFactory {
    public static final class Holder {
        public static final ChannelFactory INSTANCE = new ChannelFactory();
    }
}
