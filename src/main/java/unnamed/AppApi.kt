package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.base.app.services.WebSocketService

/** The app: binds the websocket service from its start until MainActivity releases it. */
class AppApi : Application() {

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

    override fun onCreate() {
        super.onCreate()
        bindService(Intent(this, WebSocketService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    fun releaseService() {
        service = null
    }
}
