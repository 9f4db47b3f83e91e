/*
 * Turns a flow of raw JSON elements into decoded WebSocket responses. It collects the source flow
 * through an inner collector that checks each element's shape and emits at most one value to the
 * outer collector. Objects are decoded whole. One-element arrays carry either a topic string or an
 * object. Two-element arrays pair an id with a payload that is a JSON string or object, and the id
 * becomes the response's topic.
 */
package unnamed

import com.api.core.backend.domain.models.abstractModels.WebSocketResponseAbstract
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.welmefen.core.backend.abstractModels.EmptyWebSocketResponseImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implements the suspend function type, so an instance can be invoked with any FlowCollector; a
 * null topic means two-element arrays are accepted whatever their id.
 */
class RightMessagesSuspendLambda(
    private val messages: Flow<JsonElement>,
    private val typeToken: TypeToken<*>,
    private val sessionId: String,
    private val topic: String?,
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     * Suspends until messages completes; elements are handled one at a time inside emit, so a slow
     * downstream collector holds back the source.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val out: FlowCollector<JsonElement> = object : FlowCollector<JsonElement> {
            override suspend fun emit(value: JsonElement) {
                val odv: JsonElement = value
                try {
                    // Bare primitives are not messages
                    if (odv.isJsonPrimitive) {
                        return
                    }
                    if (odv.isJsonObject) {
                        // A failure in decoding, casting or emitting drops only this message, and
                        // collection continues; cancellation still ends the collection.
                        runCatching {
                            val response = GsonUtils.gson().fromJson(odv, typeToken) as WebSocketResponseAbstract
                            response.setTopic(topic)
                            collector.emit(response)
                        }.onFailure {
                            if (it is CancellationException) throw it
                            // Results are unused
                            GsonUtils.typeName(typeToken.type)
                            odv.toString()
                        }
                        return
                    }
                    // Empty arrays produce nothing.
                    if (odv.isJsonArray && odv.asJsonArray.isEmpty()) {
                        return
                    }
                    if (odv.isJsonArray && odv.asJsonArray.size() == 1) {
                        val odv1: JsonElement = odv.asJsonArray.get(0)
                        // Taken only when the name of the decoded type equals sessionId; then
                        // ["abc"] emits an empty response whose topic is "abc" instead of decoding
                        // anything.
                        if (GsonUtils.typeName(typeToken.type) == sessionId) {
                            if (odv1.isJsonPrimitive && odv1.asJsonPrimitive.isString) {
                                val response: WebSocketResponseAbstract = EmptyWebSocketResponseImpl()
                                response.setTopic(odv1.asJsonPrimitive.asString)
                                collector.emit(response)
                                return
                            }
                        }
                        if (odv1.isJsonObject) {
                            // Unlike the other object paths, the result is neither cast nor given
                            // a topic.
                            collector.emit(GsonUtils.gson().fromJson(odv1, typeToken))
                            return
                        }
                    } else if (odv.isJsonArray && odv.asJsonArray.size() == 2) {
                        // [id, payload]: the id has to match the topic, if one is given
                        val odv1: JsonElement = odv.asJsonArray.get(0)
                        // ["room", {...}] gives "room", [42, {...}] gives "42", and a nested array
                        // or object as id gives "", which fails the check below whenever topic is
                        // set.
                        val id: String = if (odv1.isJsonPrimitive && odv1.asJsonPrimitive.isString) {
                            odv1.asJsonPrimitive.asString
                        } else if (odv1.isJsonPrimitive) {
                            odv1.toString()
                        } else {
                            ""
                        }
                        if (topic != null && id != topic) {
                            return
                        }
                        val odv2: JsonElement = odv.asJsonArray.get(1)
                        // Results are unused
                        GsonUtils.typeName(typeToken.type)
                        odv2.toString()
                        if (odv2.isJsonPrimitive && odv2.asJsonPrimitive.isString) {
                            // The string is parsed as JSON text, so ["room", "{\"a\":1}"] decodes
                            // the inner object and tags it with topic "room".
                            val payload: String = odv2.asString
                            val response = GsonUtils.gson().fromJson(payload, typeToken) as WebSocketResponseAbstract
                            response.setTopic(id)
                            collector.emit(response)
                            return
                        }
                        if (odv2.isJsonObject) {
                            val response = GsonUtils.gson().fromJson(odv2, typeToken) as WebSocketResponseAbstract
                            response.setTopic(id)
                            collector.emit(response)
                            return
                        }
                    }
                    // Fallback for JsonNull, one-element arrays holding a non-matching primitive,
                    // two-element arrays whose payload is neither a string nor an object, and
                    // arrays of three or more; the whole element is decoded with no topic set.
                    collector.emit(GsonUtils.gson().fromJson(odv, typeToken))
                } catch (e: Throwable) {
                    // Results are unused
                    GsonUtils.typeName(typeToken.type)
                    e.toString()
                    // Only Exceptions other than cancellation are swallowed; cancellation, Errors
                    // and other Throwables still end the collection.
                    if (e !is Exception || e is CancellationException) {
                        throw e
                    }
                }
            }
        }

        // Nothing is read or emitted until invoke runs this collect, which drives every step
        // above.
        messages.collect(out)
    }
}
