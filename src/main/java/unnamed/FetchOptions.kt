package unnamed

import android.content.Context

/**
 * The options of a fetch: the context whose resources it uses.
 */
class FetchOptions(val context: Context)
