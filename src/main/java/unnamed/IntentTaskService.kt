package unnamed

import android.content.Intent
import android.util.Log

/** A service that handles the intents it is started with, one at a time. */
open class IntentTaskService {
    companion object {
        fun processIntent(intent: Intent) {
            Log.d("IntentTaskService", "Handled ${intent.action}")
        }
    }
}
