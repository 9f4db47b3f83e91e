package unnamed

import android.content.Context
import com.qexpress.tool.R

/** The app's context, for screens that load resources. */
class ResourceProvider(val context: Context) {
    /** The sign-in screen's registration header. */
    fun getTitle(): String = context.getString(R.string.registration_header)

    /** The sign-in screen's login header. */
    fun getSubtitle(): String = context.getString(R.string.login_header)

    /** The trading platform's name. */
    fun getPlatformName(): String = context.getString(R.string.platform_name)
}
