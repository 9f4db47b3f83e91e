/*
 * Holds the resumption state of a suspended awaitAtLeastNBytesAvailableForWrite$ktor_io call on a
 * ByteChannelSequentialBase: the saved label, the value delivered on resume, and the channel to
 * call back into.
 */
package unnamed;

import io.ktor.utils.io.ByteChannelSequentialBase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

    @DebugMetadata(c = "io.ktor.utils.io.ByteChannelSequentialBase", f = "ByteChannelSequential.kt", l = {81}, m = "awaitAtLeastNBytesAvailableForWrite$ktor_io")
    public final class AwaitWriteContinuation extends ContinuationImpl {
        public int label;
        public Object result;
        public final ByteChannelSequentialBase channel;

        public AwaitWriteContinuation(ByteChannelSequentialBase obj, Continuation<? super AwaitWriteContinuation> continuation) {
            super((Continuation) continuation);
            this.channel = obj;
        }

        @Override
        public final Object invokeSuspend(@NotNull Object obj) {
            this.result = obj;
            // Setting the sign bit tells the awaiting method that it is being resumed through this
            // object rather than called fresh.
            this.label |= Integer.MIN_VALUE;
            return this.channel.awaitAtLeastNBytesAvailableForWrite$ktor_io(0, this);
        }
    }
