package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The app-wide part of the graph, built once per process (see [CoreComponentHolder]) by whichever
 * of MainActivity and WebSocketService starts first; each binding is created on first use.
 */
class CoreComponent(
    contextModule: ContextModule,
    storageModule: StorageModule,
    networkModule: NetworkModule,
    dispatchersModule: DispatchersModule,
    preferencesModule: PreferencesModule,
) {
    val dependencies: CoreComponent = this

    val context: Context = contextModule.context.applicationContext

    val appScope: CoroutineScope by lazy { dispatchersModule.provideAppScope() }

    val preferences: PreferencesRepository by lazy { storageModule.providePreferencesRepository(context, appScope) }

    val appData: AppData by lazy { AppData() }

    val coreApi: CoreApi by lazy { networkModule.provideCoreApi() }

    val activityHolder: ActivityHolder by lazy { ActivityHolder() }

    val botNotifier: BotNotifier by lazy { BotNotificationManager(context, activityHolder) }

    val isShowUseCase: IsShowValueUseCase by lazy { preferencesModule.provideIsShowUseCase(preferences) }

    companion object {
        /** The process's component, built from [context] when there is none yet. */
        fun obtain(context: Context): CoreComponent = synchronized(CoreComponentHolder) {
            CoreComponentHolder.component ?: CoreComponent(
                ContextModule(context),
                StorageModule(),
                NetworkModule(),
                DispatchersModule(),
                PreferencesModule(),
            ).also { CoreComponentHolder.component = it }
        }
    }
}
