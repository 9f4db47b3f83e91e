package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

class IntentActivityResultContract : XLQT8V9tvIsGBkYURlJDjowzd<Intent, ActivityResult>() {
    /**
     * Returns the given Intent unchanged.
     */
    override fun gjghIiNxpycqkM6zBLmw8F7DTrzdB(context: ComponentActivity, input: Intent): Intent {
        return input
    }

    /**
     * Wraps the result code and nullable Intent as received, without checking the code.
     */
    override fun vMfZwhIkxVODIH3o4CT(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
