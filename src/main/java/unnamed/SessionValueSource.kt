package unnamed

import kotlinx.coroutines.flow.Flow

/** A value the chat's session sends under [key], as [valueFlow] gives it. */
interface SessionValueSource : SessionValue<String?> {
    val key: DataKey
    val valueFlow: Flow<String?>

    /** Puts each value into the initializer's session scope under [key]. */
    override suspend fun subscribe(initializer: ChatInitializer) {
        SubscribeOnUpdatesAction(object : UpdateSource<String?> {
            override suspend fun invoke(scope: SessionScope) = valueFlow.collect { scope.setData(key, it) }
        }, initializer).run()
    }
}
