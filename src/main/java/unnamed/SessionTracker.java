package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Follows the app's session between foreground and background; keeps the work that waits for the
 * return to the foreground.
 */
public final class SessionTracker {
    public final AtomicReference<Runnable> pendingUrl = new AtomicReference<>();

    /**
     * Told when the app goes to or comes back from the background.
     */
    public interface GlideImageLoader {
        void onBackgroundStateChanged(boolean isBackground);
    }
}
