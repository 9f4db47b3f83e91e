/*
 * Turns socket message streams into decoded objects. Messages are flattened into frames, and
 * frames are kept by name. Only payloads whose type equals the simple name of RightMessage are
 * parsed with the shared lenient rightMessages parser into the caller's token type. mergedMessages
 * feeds both primary and reconnection streams through the same name filter.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.welmefen.core.backend.modelsResponse.AllAssetsResponse
import com.welmefen.core.backend.modelsResponse.AssetPointResponseImpl
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

fun create(
    name: String?,
    typeToken: TypeToken<*>,
    messages: Flow<WsMessage>
): Flow<Any?> {
    // The type compared against comes from RightMessage, not from typeToken; typeToken only picks
    // the decode target.
    val typeName = simpleTypeName(object : TypeToken<RightMessage>() {}.type)
    val namedMessages = messages
        .flatMapConcat { message -> message.frames }
        .filter { frame -> frame.name == name }
        .map { frame -> frame.payload }
    return flow {
        namedMessages.collect { payload ->
            if (payload.type == typeName) {
                emit(rightMessages.fromJson<Any?>(payload.data, typeToken.type))
            }
        }
    }
}

// Keeps only the part of the type name after its last dot
fun simpleTypeName(type: Type): String {
    val str = type.toString()
    // With no dot the whole string is returned. For example, "class a.b.C" becomes "C".
    val lastDot = str.indexOfLast { it == '.' }
    return if (lastDot == -1) str else str.substring(lastDot + 1)
}

fun MessagesHolder.mergedMessages(
    name: String?,
    reconMessages: MessagesHolder?,
): Flow<WsMessage> {
    // A null reconMessages adds an empty flow, so only the primary messages arrive.
    return merge(
        filterByName(messages, name),
        filterByName(reconMessages?.messages ?: emptyFlow(), name)
    )
}

/**
 * Equality with a null name keeps only messages whose name is also null.
 */
private fun filterByName(messages: Flow<WsMessage>, name: String?): Flow<WsMessage> = flow {
    messages.collect { message ->
        if (message.name == name) {
            emit(message)
        }
    }
}

/**
 * Built once, on first access, and shared by every flow returned from create.
 */
val rightMessages by lazy {
    GsonFactoryBuilder().apply {
        isLenient = true

        register(AllAssetsResponse.GsonDeserializer(), AllAssetsResponse::class.java)

        register(AssetPointResponseImpl.GsonDeserializer(),
            AssetPointResponseImpl::class.java)

    }.build()
}
