/*
 * Provides one shared, zero-valued package-info flags holder, chosen once: a typed
 * PackageInfoFlags wrapper on API 33 and later, a plain Int otherwise.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Build

abstract class PackageInfoFlagsProvider {

    class ModernFlags(val flags: PackageManager.PackageInfoFlags) : PackageInfoFlagsProvider()

    class LegacyFlags : PackageInfoFlagsProvider() {
        val flags: Int = 0
    }

    companion object {
        @JvmField
        val instance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            ModernFlags(PackageManager.PackageInfoFlags.of(0L))
        else LegacyFlags()
    }
}
