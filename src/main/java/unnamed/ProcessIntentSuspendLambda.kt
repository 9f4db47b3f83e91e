package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessIntentSuspendLambda(
	private val mainActivity: MainActivity,
	private val bundle: Bundle?,
	private val intent: Intent,
) : suspend (CoroutineScope) -> Unit {
	override suspend operator fun invoke(scope: CoroutineScope) {
		// Wait until the activity has reached at least the STARTED state.
		awaitLifecycleState(mainActivity, Lifecycle.State.STARTED)

		// Deep links are not handled again after a recreation caused by a language change.
		if (bundle?.getBoolean("WAS_LANGUAGE_CHANGED") != true) {
			// A null bundle or an absent flag still lets the intent be handled.
			val deepLinkManager = mainActivity.deepLinkHandler
			// The manager is read before switching, so only handleIntent runs on
			// Dispatchers.Default.
			withContext(Dispatchers.Default) {
				handleIntent(deepLinkManager, intent)
			}
		}
	}
}
