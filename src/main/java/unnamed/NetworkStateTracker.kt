/*
 * Declares an internal tracker that passes its context to BaseNetworkStateTracker.
 */
package unnamed

import android.content.Context

internal class NetworkStateTracker(context: Context) : BaseNetworkStateTracker(context)
