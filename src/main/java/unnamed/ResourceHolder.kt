package unnamed

import android.content.res.Resources

/** Something that holds the app's resources. */
interface ResourceHolder {
    val resources: Resources
}
