/*
 * Holds a volatile closed flag and a volatile wait-job reference; the static block builds an
 * atomic field updater for _closeWaitJob.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;

public final class CloseState {

    @NotNull
    private volatile int closed;

    @NotNull
    private volatile Object _closeWaitJob;

    static {
        AtomicReferenceFieldUpdater.newUpdater(CloseState.class, Object.class, "_closeWaitJob");
    }
}
