/*
 * Builds storage objects for a context and coroutine scope: a preferences repository, and a
 * Preferences DataStore kept in the events preferences file, which runs its work in that scope.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope

class StorageModule {
    fun providePreferencesRepository(context: Context, scope: CoroutineScope) = PreferencesRepository(context, scope)

    /** Where the analytics keep what they could not send yet. */
    fun provideEventsDataStore(context: Context, scope: CoroutineScope) =
        PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("events") }
}
