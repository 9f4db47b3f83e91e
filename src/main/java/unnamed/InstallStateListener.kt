/*
 * Reacts to Play Core install-state updates and acts only once an update has finished downloading.
 * In immediate mode it unregisters the stored listener and completes the update at once. Otherwise
 * it shows an indefinite snackbar whose restart action gets the same owner and listener.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.qexpress.tool.R

class InstallStateListener(
  val owner: AppUpdater,
  val listener: UpdateListenerHolder,
) :
  InstallStateUpdatedListener {
  override fun onStateUpdate(installState: InstallState) {
    // The nested scopes let immediate, appUpdateManager, installStateListener and activity resolve
    // against the owner or the listener.
    with(owner) {
      with(listener) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
          if (immediate) {
            // Unregistering happens before completeUpdate, and only if a listener is stored.
            installStateListener?.let { appUpdateManager.unregisterListener(it) }
            appUpdateManager.completeUpdate()
          } else {
            // The snackbar stays until the user acts; its anchor is the bottom navigation only
            // when that view is visible, otherwise null.
            activity.run {
              SnackbarUtils.show(
                view = findViewById(R.id.root),
                text = getString(R.string.update_downloaded_text),
                icon = R.drawable.ic_snackbar_successful_action,
                actionText = getString(R.string.restart_btn),
                action = RestartAction(this@InstallStateListener.owner, this@InstallStateListener.listener),
                anchorView = findViewById<View>(R.id.bottomNavigation).takeIf { it?.isVisible == true },
                duration = Snackbar.LENGTH_INDEFINITE,
              )
            }
          }
        }
      }
    }
  }
}
