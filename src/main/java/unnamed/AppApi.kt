package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.work.Configuration
import com.base.app.services.WebSocketService

/** The app: binds the websocket service from its start until MainActivity releases it. */
class AppApi : Application(), Configuration.Provider {

    var service: WebSocketService? = null
        private set

    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            service = (binder as? WebSocketService.LocalBinder)?.service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    /** The app's AppsFlyer (see [AppsFlyerReporter]). */
    val reporter: AppsFlyerReporter by lazy { AppsFlyerReporter(this) }

    override fun onCreate() {
        super.onCreate()
        bindWebSocketService()
    }

    /** Binds the websocket service: at the start, and for a sign-in after a sign-out unbound it. */
    fun bindWebSocketService() = bindService(Intent(this, WebSocketService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)

    /** WorkManager's settings: the app's worker factory builds the deposit check's worker. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(CoreComponent.obtain(this).workerLauncher).build()

    fun releaseService() {
        service = null
    }
}
