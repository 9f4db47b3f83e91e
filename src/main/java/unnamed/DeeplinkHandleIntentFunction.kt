/*
 * Reads a deeplink string from an intent's extras and, when present, hands it to the manager
 * inside a suspending call.
 */
package unnamed

import android.content.Intent
import java.util.Objects
import kotlinx.coroutines.CoroutineScope

public class DeeplinkHandleIntentFunction(
    public val manager: DeeplinkManager,
    public val intent: Intent
) {


    public suspend operator fun invoke(scope: CoroutineScope) {
        // This is null when the intent has no extras or has no string under this key.
        val deeplinkData = intent.extras?.getString("deeplink_data")

        when (deeplinkData) {
            // No deeplink data in the extras: nothing to handle
            null -> Objects.toString(intent.extras)
            else -> manager.handleDeeplink(deeplinkData)
        }

    }
}
