package unnamed

import android.content.SharedPreferences

/** Firebase Performance's stored settings, opened on first use. */
class PerfPreferences {
    var preferences: SharedPreferences? = null
}
