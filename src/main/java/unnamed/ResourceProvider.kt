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

    /** The trading platform's name, as the legal texts name it. */
    fun platformName(): String = getPlatformName()

    /** The name the legal text addresses: the platform's, as in the other builder's text. */
    val userName: String get() = getPlatformName()

    fun getString(id: Int): String = context.getString(id)
}
