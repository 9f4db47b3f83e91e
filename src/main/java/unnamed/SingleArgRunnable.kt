package unnamed

import android.content.Context
import androidx.profileinstaller.ProfileInstaller

/** A task over one argument, by kind: 1 writes the app's install profile for the context. */
class SingleArgRunnable(val kind: Int, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            1 -> ProfileInstaller.writeProfile(argument as Context)
        }
    }
}
