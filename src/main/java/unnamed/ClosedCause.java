/*
 * Records why a channel closed; a null cause, as in NO_CAUSE, stands for a plain close.
 */
package unnamed;

import io.ktor.utils.io.ClosedWriteChannelException;
import org.jetbrains.annotations.NotNull;

public final class ClosedCause {
    @NotNull
    public static final ClosedCause NO_CAUSE = new ClosedCause(null);
    public final Throwable cause;

    public ClosedCause(Throwable cause) {
        this.cause = cause;
    }

    /**
     * With no stored cause, each call builds a new ClosedWriteChannelException, so repeated calls
     * return different objects.
     */
    @NotNull
    public final Throwable getCause() {
        Throwable cause = this.cause;
        return cause != null ? cause : new ClosedWriteChannelException("The channel was closed");
    }

    @Override
    @NotNull
    public String toString() {
        return "Closed[" + this.getCause() + ']';
    }
}
