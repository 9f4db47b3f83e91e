/*
 * Opens a system chooser for openable content of any MIME type and turns its result into the
 * picked URIs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Picks the files the verification page asked for (any type); cancelled gives null. */
class ChooserContract : ActivityResultContract<Unit?, Array<Uri>?>() {
    override fun createIntent(context: Context, input: Unit?): Intent =
        Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), null)

    override fun parseResult(resultCode: Int, intent: Intent?): Array<Uri>? {
        // Any result other than RESULT_OK, such as backing out, gives null.
        if (resultCode != Activity.RESULT_OK) return null
        // When clipData is present its items win, so three items give three URIs.
        intent?.clipData?.let { files -> return Array(files.itemCount) { files.getItemAt(it).uri } }
        // A single pick comes as data, and no data gives null.
        return intent?.data?.let { arrayOf(it) }
    }
}
