package unnamed

class SubscribeOnUpdatesAction(
    private val source: UpdateSource<*>,
    private val chatInitializer: ChatInitializer
) {
    suspend fun run() {
        // Class name of the source is looked up but not used
        source::class.simpleName

        // The source gets the initializer's chatInfoBuilder, not the initializer itself.
        source.invoke(chatInitializer.chatInfoBuilder)
    }
}
