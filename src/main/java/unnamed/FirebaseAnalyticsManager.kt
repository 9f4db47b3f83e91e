/*
 * Reads the Firebase app instance id. On construction it passes AnalyticsPreloader a supplier that
 * builds one FirebaseAnalytics instance on first call and caches it.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.tasks.await

class FirebaseAnalyticsManager(
    val subIdProvider: SubIdProvider
) : AnalyticsManager {

    init {
        // This passes the supplier object itself, so no instance exists until it is invoked.
        AnalyticsPreloader.preload(LazyFirebaseAnalytics)
    }

    @SuppressLint("MissingPermission")
    override suspend fun getFirebaseAppInstanceId(context: Context): String {
        // A null id or a NullPointerException yields an empty string. Any other exception,
        // including a failed task rethrown by await, propagates.
        return try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val instanceId = firebaseAnalytics.appInstanceId.await()
            instanceId ?: ""
        } catch (e: NullPointerException) {
            ""
        }
    }

    private object LazyFirebaseAnalytics : () -> FirebaseAnalytics {

        @Volatile
        private var instance: FirebaseAnalytics? = null

        override fun invoke(): FirebaseAnalytics {
            // This is double-checked locking. The volatile fast path skips locking once the
            // instance is set, and the recheck inside synchronized stops concurrent first calls
            // from creating two instances.
            return instance ?: synchronized(this) {
                instance ?: run {
                    val firebaseApp = FirebaseApp.getInstance()
                    return@run FirebaseAnalytics.getInstance(firebaseApp.applicationContext).also {
                        instance = it
                    }
                }
            }
        }
    }
}
