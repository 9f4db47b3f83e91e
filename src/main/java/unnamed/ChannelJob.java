/*
 * Job reference that can be ended by failing with a cause or by completing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ChannelJob extends JobReference {
    boolean cancel(@NotNull Throwable th);

    boolean complete();
}
