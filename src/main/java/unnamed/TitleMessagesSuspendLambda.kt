/*
 * Implements, as an explicit SuspendLambda state machine, a flow body that collects a JSON flow
 * and emits an EmptyWebSocketResponseImpl named after title for each element that is an array
 * whose first item is a string equal to title. invoke calls create to get a fresh instance with
 * the receiving collector stored in scope, then runs invokeSuspend with a success result. label
 * records progress: 0 starts collection, 1 resumes after collection suspended, and any other value
 * throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.welmefen.core.backend.abstractModels.EmptyWebSocketResponseImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class TitleMessagesSuspendLambda(
    val flow: Flow<JsonElement>,
    completion: Continuation<Any?>,
    val title: String
) : SuspendLambda(2, completion), Function2<FlowCollector<EmptyWebSocketResponseImpl>, Continuation<Unit>, Any?> {

    /**
     * Only create sets this, and invokeSuspend dereferences it with !!, so running invokeSuspend
     * on an instance not built by create throws.
     */
    var scope: FlowCollector<EmptyWebSocketResponseImpl>? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val titleCollector = TitleMessageCollector<JsonElement>(scope!!, title)
                // The label moves to 1 before collection starts so that a resumption after
                // suspending takes the label-1 branch instead of starting collection again.
                label = 1
                val collect: suspend () -> Unit = { flow.collect(titleCollector) }
                // If collection completes without suspending, control falls through to return
                // Unit; otherwise COROUTINE_SUSPENDED tells the caller to wait for resumption.
                if (collect.startCoroutineUninterceptedOrReturn(this) === coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            // Resumed after the collection had suspended
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(receiver: FlowCollector<EmptyWebSocketResponseImpl>, continuation: Continuation<Unit>): Any? =
        (create(receiver, continuation) as TitleMessagesSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = TitleMessagesSuspendLambda(flow, completion as Continuation<Any?>, title)
        // The receiver passed to invoke becomes the downstream collector that matching responses
        // are emitted to.
        lambda.scope = value as FlowCollector<EmptyWebSocketResponseImpl>?
        return lambda as Continuation<Unit>
    }

    class TitleMessageCollector<T>(
        val collector: FlowCollector<EmptyWebSocketResponseImpl>,
        val title: String
    ) : FlowCollector<T> {

        // Emits an empty response when the first array item is a string equal to the title
        override suspend fun emit(value: T) {
            val element = value as JsonElement
            // Non-array elements and empty arrays emit nothing.
            if (element is JsonArray && element.asJsonArray.size() >= 1) {
                val first = element.asJsonArray[0]
                // For example, with title "status", ["status", 1] emits one response, while [1,
                // "status"] or ["other"] emit nothing.
                val s = when {
                    first is JsonPrimitive && first.asJsonPrimitive.isString -> first.asJsonPrimitive.asString
                    else -> null as String?
                }
                if (s != null && s == title) {
                    val response = EmptyWebSocketResponseImpl()
                    response.name = title
                    collector.emit(response)
                }
            }
        }
    }
}
