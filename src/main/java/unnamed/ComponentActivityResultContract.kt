package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract

/** AndroidX's [ActivityResultContract] as the rewritten activity internals write it: an activity's intent for an input, the output of a result. */
abstract class ComponentActivityResultContract<I, O> : ActivityResultContract<I, O>() {
    abstract fun createActivityIntent(context: ComponentActivity, input: I): Intent

    abstract fun parseActivityResult(resultCode: Int, intent: Intent?): O

    override fun createIntent(context: Context, input: I): Intent = createActivityIntent(context as ComponentActivity, input)

    override fun parseResult(resultCode: Int, intent: Intent?): O = parseActivityResult(resultCode, intent)
}
