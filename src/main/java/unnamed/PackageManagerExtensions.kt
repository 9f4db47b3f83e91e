/*
 * Extension helpers that query activities and package info using flag objects from shared
 * providers. On API 33 (Tiramisu) and above, each provider must hold its modern flag type, and
 * below that its legacy type. A mismatch fails the require with IllegalArgumentException before
 * any query runs.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

fun PackageManager.queryActivities(intent: Intent): List<ResolveInfo> {
    val flags = ResolveInfoFlagsProvider.instance

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        require(flags is ResolveInfoFlagsProvider.ModernFlags)
        queryIntentActivities(intent, flags.value)
    } else {
        require(flags is ResolveInfoFlagsProvider.LegacyFlags)
        queryIntentActivities(intent, flags.value)
    }
}

/**
 * Throws NameNotFoundException when no installed package matches packageName.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.getPackageInfo(packageName: String): PackageInfo {
    val flags = PackageInfoFlagsProvider.instance

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        require(flags is PackageInfoFlagsProvider.ModernFlags)
        getPackageInfo(packageName, flags.flags)
    } else {
        require(flags is PackageInfoFlagsProvider.LegacyFlags)
        getPackageInfo(packageName, flags.flags)
    }
}
