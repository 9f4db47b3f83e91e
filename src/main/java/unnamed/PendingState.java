package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Mutable holder; enabled starts false and scope starts null.
 */
public final class PendingState {
    public boolean enabled;
    public CoroutineScope scope;
    /** A scroll came while enabled and is not yet handled. */
    public boolean pending;

    public void onScrolled() {
        if (enabled) pending = true;
    }

    public void postPending() {
        pending = false;
    }
}
