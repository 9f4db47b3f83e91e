/*
 * Supplies device and install identifiers from Google Play services, Firebase and Android
 * settings. Construction registers a version supplier backed by the injected provider. getSubId
 * runs on the IO dispatcher and returns the first usable ID: advertising ID, then App Set ID, then
 * Android ID.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.firebase.installations.FirebaseInstallations
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class SubIdProviderBase(
    val context: Context,
    val applicationVersionProvider: AppVersionProvider,
) : UserIdentifierProvider, SubIdProvider {
    init {
        // The lambda asks the provider each time it runs instead of storing one version.
        AppVersionRegistry.setAppVersionSupplier {
            this.applicationVersionProvider.getAppVersion()
        }
    }

    override suspend fun getFirebaseId(): String? {
        return FirebaseInstallations.getInstance().id.await()
    }

    override suspend fun getSubId(): String? {
        return withContext(Dispatchers.IO) {
            // Any exception from the advertising lookup becomes null, so the next source is tried.
            val nonZeroAdId = runCatching {
                val adId = try {
                    getAdvertisingId()
                } catch (t: Exception) {
                    null
                }
                // An advertising ID whose digits are all zeros counts as missing
                if (adId?.filter { it.isDigit() }
                        ?.all { it == '0' } == true) null else adId
            }.getOrNull()
            nonZeroAdId ?: getAppSetId() ?: getAndroidId()
        }
    }

    override suspend fun getAppSetId(): String? {
        return runCatching {
            AppSet.getClient(context).appSetIdInfo.await().id
        }.getOrNull()
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun getAdvertisingId(): String {
        // The null receiver works because getAdvertisingIdInfo is called as a static method. An
        // exception it throws comes back wrapped in InvocationTargetException.
        val adInfo = AdvertisingIdClient::class.java.getMethod(
            "getAdvertisingIdInfo",
            Context::class.java
        ).invoke(null, context)
        return adInfo.javaClass.getMethod("getId").invoke(adInfo) as String
    }

    @SuppressLint("HardwareIds")
    override fun getAndroidId(): String = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    )
}
