package unnamed

import okhttp3.OkHttpClient

/** A connection of the pool, which makes the codec an exchange writes and reads through. */
interface PooledConnection {
    fun newCodec(client: OkHttpClient, chain: InterceptorChain): ExchangeCodec
}
