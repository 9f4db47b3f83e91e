/*
 * Lets a ready-made Intent be launched for a result as-is, and returns the result code and
 * returned Intent together, unchanged, as one ActivityResult.
 */
package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

class IntentActivityResultContract : ComponentActivityResultContract<Intent, ActivityResult>() {
    override fun createActivityIntent(context: ComponentActivity, input: Intent): Intent {
        return input
    }

    override fun parseActivityResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
