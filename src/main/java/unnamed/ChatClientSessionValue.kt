package unnamed

import kotlinx.coroutines.flow.filterNotNull

/** The signed-in user as the chat's client: the session's id and name (the contact info waits for the id). */
class ChatClientSessionValue(private val appData: AppData) : SessionValue<String> {
    override suspend fun subscribe(initializer: ChatInitializer) {
        appData.userState.filterNotNull().collect { user ->
            initializer.chatInfoBuilder.setName(user.nickname)
            initializer.chatInfoBuilder.setId(user.id.toString())
        }
    }
}
