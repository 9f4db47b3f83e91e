package unnamed

import android.content.Context

/** The chat SDK's context: the app's. */
class SdkContext(val appContext: Context)
