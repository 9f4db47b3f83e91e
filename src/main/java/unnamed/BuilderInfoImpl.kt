/*
 * Builds an "identify" analytics payload that joins caller-supplied properties with identity,
 * device, locale and session data. Identifiers come from injected lambdas, so each call reads
 * their current values. Screen metrics are read once at construction, while carrier, country and
 * app version are looked up on every call. Each withInfo call updates two session fields, so all
 * events from one instance share one session clock.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.util.Locale
import java.util.UUID
import kotlin.time.Duration.Companion.minutes
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

class BuilderInfoImpl(
    private val context: () -> Context,
    private val userId: () -> String,
    private val productEmail: () -> String,
    private val getAdvertisingId: suspend () -> String?,
    private val getFirebaseId: suspend () -> String?,
    private val getAppSetId: suspend () -> String?,
    private val appName: String,
) : BuilderInfo {

    /**
     * Epoch milliseconds at which the current session began; it moves forward only when a gap
     * between events exceeds 30 minutes.
     */
    private var sessionStartTime = 0L

    /**
     * Epoch milliseconds of the most recent withInfo call, compared against the next call to
     * detect a gap.
     */
    private var lastEventTime = 0L

    private val screenWidth: Int
    private val screenHeight: Int
    private val screenDensity: Int

    /**
     * Both times start at construction, so an event within 30 minutes of creation joins the
     * initial session.
     */
    init {
        sessionStartTime = currentTimeMillis()
        lastEventTime = sessionStartTime
        val dm = context().resources.displayMetrics
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        screenDensity = dm.densityDpi
    }

    private fun currentTimeMillis() = Clock.System.now().toEpochMilliseconds()

    /**
     * The elvis chain runs left to right: the app set ID is fetched only if the advertising ID is
     * null, and the Android ID is used only if both are null.
     */
    private suspend fun getTrackerId(): String =
        getAdvertisingId() ?: getAppSetId() ?: androidId()

    override suspend fun withInfo(properties: Map<String, JsonElement>): DataWithInfoAndProperties {
        val messageId = UUID.randomUUID().toString()
        // Taken before the suspending lookups, so it can be earlier than the session timestamp
        // below.
        val clientEventTime = Clock.System.now().toString()

        return DataWithInfoAndProperties(
            messageId = messageId,
            eventType = "identify",
            trackerId = getTrackerId(),
            identityInfo = buildIdentityInfo(),
            commonEventInfo = properties,
            eventProperties = JsonNull,
            deviceInfo = DeviceInfo(
                deviceId = androidId(),
                deviceType = Build.MANUFACTURER,
                deviceFamily = Build.MODEL,
                carrier = (context().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName,
                OS = Build.VERSION.RELEASE,
                screen = Screen(screenWidth, screenHeight, screenDensity),
                location = Location(try {
                    val tm =
                        context().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // CDMA phones, a failed cast or any other exception all yield null, which
                    // falls back to the default locale's country.
                    if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                        tm.networkCountryIso?.uppercase(Locale.US) // Get ISO country code
                    } else {
                        null // Return null for CDMA phones
                    }
                } catch (e: Exception) {
                    null // Return null on any exception
                } ?: Locale.getDefault().country)),
            languageTag = Locale.getDefault().language,
            os = "android",
            appName = appName,
            appVersion = context().let { it.packageManager.getPackageInfo(it.packageName, 0) }?.versionName ?: "-1",
            source = "1.1.16.comquexpressevents",
            // More than 30 minutes since the last event starts a new session
            sessionStartTime = currentTimeMillis().let { now ->
                if (now - lastEventTime > 30.minutes.inWholeMilliseconds) {
                    sessionStartTime = now
                }
                // Updated on every event, so a steady stream of events keeps one session alive
                // indefinitely.
                lastEventTime = now
                sessionStartTime
            },
            clientEventTime = clientEventTime
        )
    }

    /**
     * Builds the base payload from the given properties, then attaches the lifecycle event's name
     * and value.
     */
    override suspend fun withInfo(evt: LifecycleEvent, value:Map<String,JsonElement>) = withInfo(value).withValue(
        evt.name,
        evt.value
    )

    @SuppressLint("HardwareIds")
    private fun androidId(): String = Settings.Secure.getString(
        context().contentResolver,
        Settings.Secure.ANDROID_ID
    )

    /**
     * Calls getTrackerId again, so the advertising and app set ID suppliers can run more than once
     * per event.
     */
    private suspend fun buildIdentityInfo() = IdentityInfo(
        aaid = getAdvertisingId(),
        androidId = androidId(),
        appSetId = getAppSetId(),
        userId = userId(),
        productEmail = productEmail(),
        trackerId = getTrackerId(),
        firebaseId = getFirebaseId()
    )
}
