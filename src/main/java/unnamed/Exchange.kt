package unnamed

import okhttp3.EventListener

/** One request and its response on a call's connection. */
class Exchange(
    val call: ExchangeCall,
    val eventListener: EventListener,
    val finder: ExchangeFinder,
    val codec: ExchangeCodec,
)
