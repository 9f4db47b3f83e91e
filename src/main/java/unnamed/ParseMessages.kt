package unnamed

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull

/** The [name] messages of [messages] read as [T]; a message that fails to parse is dropped. */
@Suppress("UNCHECKED_CAST")
fun <T> parseMessages(name: String, typeToken: TypeToken<T>, messages: Flow<WsMessage>): Flow<T> =
    messages.flatMapConcat { message -> create(name, typeToken, flowOf(message)).catch { } }
        .mapNotNull { it as T? }
