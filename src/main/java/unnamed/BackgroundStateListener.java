/*
 * Reacts to background-state changes for a SessionTracker. On return to the foreground, it runs
 * the Runnable held in the tracker's pendingUrl.
 */
package unnamed;

public final class BackgroundStateListener implements SessionTracker.GlideImageLoader {
  public final SessionTracker owner;

  public BackgroundStateListener(SessionTracker owner) {
    this.owner = owner;
  }

  @Override
  public final void onBackgroundStateChanged(boolean isBackground) {
    SessionTracker owner = this.owner;
    if (!isBackground) {
      // pendingUrl.get() must yield a non-null Runnable, or this throws.
      owner.pendingUrl.get().run();
    } else {
      owner.getClass();
    }
  }
}
