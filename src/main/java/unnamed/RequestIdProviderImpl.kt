package unnamed

import java.util.concurrent.atomic.AtomicLong

/** Request ids counted up from the time the provider was made, so no two requests share one. */
class RequestIdProviderImpl : RequestIdProvider {
    private val last = AtomicLong(System.currentTimeMillis())

    override fun requestId(): String = last.incrementAndGet().toString()
}
