package unnamed

import com.google.android.play.core.install.InstallStateUpdatedListener

/** The install state listener registered with Play's update manager, while one is. */
class UpdateListenerHolder {
    var installStateListener: InstallStateUpdatedListener? = null
}
