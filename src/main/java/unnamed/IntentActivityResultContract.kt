package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity

class IntentActivityResultContract : XLQT8V9tvIsGBkYURlJDjowzd<Intent, SrpT4rIwRjfGGKz3ZAQug>() {
    /**
     * Returns the given Intent unchanged.
     */
    override fun gjghIiNxpycqkM6zBLmw8F7DTrzdB(context: ComponentActivity, input: Intent): Intent {
        return input
    }

    /**
     * Wraps the result code and nullable Intent as received, without checking the code.
     */
    override fun vMfZwhIkxVODIH3o4CT(resultCode: Int, intent: Intent?): SrpT4rIwRjfGGKz3ZAQug {
        return SrpT4rIwRjfGGKz3ZAQug(resultCode, intent)
    }
}
