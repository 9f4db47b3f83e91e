package unnamed

import android.content.res.Resources

/** Something that holds the app's resources. */
interface ResourceHolder {
    val resources: Resources

    /** What its screen's close acts on (a [SupportScreenTarget]); none by default. */
    val target: Any? get() = null
}
