package unnamed

import android.view.View

/** The restart snackbar's button: installs the downloaded update, which restarts the app. */
class RestartAction(
    private val owner: AppUpdater,
    private val listener: UpdateListenerHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.installStateListener?.let { owner.appUpdateManager.unregisterListener(it) }
        owner.appUpdateManager.completeUpdate()
    }
}
