package unnamed

import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset

/** Turns a body read from a channel into the expected type; null when it can't. */
interface ChannelConverter {
    suspend fun serialize(charset: Charset, typeInfo: TypeInfo, body: CoroutineChannelLike): Any?
}
