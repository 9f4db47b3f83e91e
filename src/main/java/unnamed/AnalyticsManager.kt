package unnamed

import android.content.Context

/** The analytics SDK's own ids ([FirebaseAnalyticsManager]). */
interface AnalyticsManager {
    suspend fun getFirebaseAppInstanceId(context: Context): String
}
