/*
 * Declares a channel-like contract for receiving, sending and closing byte data. The companion
 * holds a shared lazy DEFAULT value built by DefaultSenderAction.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface CoroutineChannelLike {

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        public static final Companion INSTANCE = new Companion();
        @NotNull
        public static final SynchronizedLazy DEFAULT = LazyFactory.create(DefaultSenderAction.INSTANCE);
    }

    Throwable getCloseCause();

    boolean isEmpty();

    boolean close(Throwable cause);

    Object receiveTimeout(long timeoutMs, @NotNull Continuation3<? super ReceivedPacket> completion);

    Object receive(@NotNull Continuation3 continuation);

    int size();

    Object sendAll(@NotNull BufferChunk chunk, @NotNull Continuation3<? super Integer> completion);

    Object writeBytes(@NotNull byte[] buffer, int offset, int length, @NotNull ContinuationImpl continuation);

    final class ChannelHelpers {
        /**
         * Delegates to receiveTimeout with Long.MAX_VALUE, the largest possible timeout.
         */
        public static Object receiveAll(CoroutineChannelLike channelLike, Continuation3 continuation) {
            return channelLike.receiveTimeout(Long.MAX_VALUE, continuation);
        }
    }

}
