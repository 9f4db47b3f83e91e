package unnamed

import android.content.Context

/** The app's context, for screens that load resources. */
class ResourceProvider(val context: Context)
