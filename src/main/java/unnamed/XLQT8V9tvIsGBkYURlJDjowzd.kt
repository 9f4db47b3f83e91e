package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract

/** AndroidX's [ActivityResultContract] as the rewritten activity internals write it: an activity's intent for an input, the output of a result. */
abstract class XLQT8V9tvIsGBkYURlJDjowzd<I, O> : ActivityResultContract<I, O>() {
    abstract fun gjghIiNxpycqkM6zBLmw8F7DTrzdB(context: ComponentActivity, input: I): Intent

    abstract fun vMfZwhIkxVODIH3o4CT(resultCode: Int, intent: Intent?): O

    override fun createIntent(context: Context, input: I): Intent = gjghIiNxpycqkM6zBLmw8F7DTrzdB(context as ComponentActivity, input)

    override fun parseResult(resultCode: Int, intent: Intent?): O = vMfZwhIkxVODIH3o4CT(resultCode, intent)
}
