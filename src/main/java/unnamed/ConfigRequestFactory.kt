/*
 * Builds one CommonConfigRequest on each create call. The request draws on the default locale, the
 * build's brand and model, the active network's transports, SIM and network details, and the
 * secure Android id. Each nullable lookup falls back to an empty string or to false.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.api.core.backend.repositories.app_data.models.CommonConfigRequest
import java.util.Locale

/**
 * The config request: this app and device. No advertising service and no root check are in the
 * build, so the id is empty and the device counts as not rooted.
 */
class ConfigRequestFactory(private val context: Context) {
    fun create(): CommonConfigRequest {
        val locale = Locale.getDefault()
        // This is null when the device has no telephony service, and then the SIM operator, SIM
        // country and network country fields become empty strings.
        val telephony = ContextCompat.getSystemService(context, TelephonyManager::class.java)
        // This is null when there is no connectivity manager or no active network. The VPN and
        // Wi-Fi checks then compare null with true and come out false.
        val network = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
            ?.let { it.getNetworkCapabilities(it.activeNetwork) }
        return CommonConfigRequest(
            packageName = context.packageName,
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "",
            phoneBrand = Build.BRAND,
            phoneModel = Build.MODEL,
            localeCountryCode = locale.country,
            localeLanguageCode = locale.language,
            isVpnActivate = network?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true,
            isRooted = false,
            isWifi = network?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true,
            simOperatorName = telephony?.simOperatorName ?: "",
            simCountryIso = telephony?.simCountryIso ?: "",
            networkCountryIso = telephony?.networkCountryIso ?: "",
            androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "",
            advertisingId = "",
            platform = "android",
        )
    }
}
