/*
 * Holds the last Activity passed to setActivity; both getters return null until it has been called
 * once.
 */
package unnamed

import android.app.Activity

class ActivityHolder : ActivityProvider {
    private var _activity: Activity? = null

    override fun getActivityClass(): Class<out Activity>? {
        return _activity?.javaClass
    }

    override fun getActivity(): Activity? {
        return _activity
    }

    override fun setActivity(activity: Activity) {
        _activity = activity
    }
}
