package unnamed

import android.content.pm.PackageManager
import android.os.Build

/** The flags for resolving intents: API 33's ResolveInfoFlags or the legacy int. */
abstract class ResolveInfoFlagsProvider {

    class ModernFlags(val value: PackageManager.ResolveInfoFlags) : ResolveInfoFlagsProvider()

    class LegacyFlags : ResolveInfoFlagsProvider() {
        val value: Int = 0
    }

    companion object {
        @JvmField
        val instance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            ModernFlags(PackageManager.ResolveInfoFlags.of(0L))
        else LegacyFlags()
    }
}
