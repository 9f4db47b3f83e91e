package unnamed

import android.content.Context

/** Holds the application context for the chat SDK (SdkContext). */
class AppContextHolder(val appContext: Context)
