package unnamed

import android.content.Context

/** Reads a library version from the app's context. */
interface VersionExtractor {
    fun extract(context: Context): String?
}
