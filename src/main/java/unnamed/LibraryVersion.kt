package unnamed

import android.content.Context

/** A library version Firebase reports, read from the app's context. */
interface LibraryVersion {
    interface Extractor {
        fun getSource(input: Context): String
    }
}
