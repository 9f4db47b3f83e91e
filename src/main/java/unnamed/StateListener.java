package unnamed;

import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Play's listener of an app update's install state, as the update flow names it.
 */
public interface StateListener extends InstallStateUpdatedListener {
}
