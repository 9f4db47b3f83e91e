/*
 * A zero-argument singleton lambda that creates a new BufferedByteChannel on each call, passes it
 * to SentinelUtils.close, and returns that same channel.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultSenderAction extends ArityLambda implements Function0 {
    public static final DefaultSenderAction INSTANCE = new DefaultSenderAction();

    public DefaultSenderAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        BufferedByteChannel channel = new BufferedByteChannel(false, ChannelDefaults.DEFAULT, 8);
        SentinelUtils.close(channel);
        return channel;
    }
}
