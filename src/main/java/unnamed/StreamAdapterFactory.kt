package unnamed

/** Scarlet's stream adapters for coroutine channels. */
typealias StreamAdapterFactory = com.tinder.streamadapter.coroutines.CoroutinesStreamAdapterFactory
