package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class StorageModule {
    fun providePreferencesRepository(context: Context, scope: CoroutineScope) = PreferencesRepository(context, scope)
}
