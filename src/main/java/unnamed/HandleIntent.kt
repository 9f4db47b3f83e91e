package unnamed

import android.content.Intent
import kotlinx.coroutines.coroutineScope

/** Reads the deep link an intent carries into [manager] (ProcessIntentSuspendLambda's step). */
suspend fun handleIntent(manager: DeeplinkManager, intent: Intent) = coroutineScope {
    DeeplinkHandleIntentFunction(manager, intent)(this)
}
