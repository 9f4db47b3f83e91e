/*
 * Turns values set during a session into chat contact info and custom data streams. setData stores
 * each value as a string in a shared concurrent map and pings the shared signal flow. On each
 * ping, the transcript and custom-data flows rebuild their output from the whole map. contactInfo
 * combines the transcript with the latest name and the latest non-empty id. The signal flow keeps
 * no replay, so values set before a collector subscribes only show up after the next setData call.
 */
package unnamed

import com.jivosite.sdk.model.pojo.CustomData
import com.jivosite.sdk.support.builders.ContactInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class ChatInfoBuilder constructor(
    inAppReviewLocalExperiment: InAppReviewLocalExperiment
) : SessionScope {

    /**
     * Keys are DataKey.key strings and values are the toString of whatever was passed, so a null
     * value is stored as "null". Iteration order follows the hash map, not insertion order.
     */
    private val attributes = ConcurrentHashMap<String, Any>()

    override fun setName(value: String) {
        name.value = value
    }

    private val name: MutableStateFlow<String> = MutableStateFlow("")

    override fun setId(value: String) {
        idValue.value = value
    }

    private val idValue: MutableStateFlow<String> = MutableStateFlow("")

    // Signals that the attributes have changed
    private val buffer: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val transcript: Flow<String> = TranscriptFlow(buffer, this).distinctUntilChanged()

    /**
     * combine emits nothing until every source has emitted once. That needs a setData ping after
     * subscription and a non-empty id from setId.
     */
    override val contactInfo: Flow<ContactInfo> = combine(
        transcript,
        name,
        NonEmptyFlow(idValue)
    ) { transcript: String, name: String, id: String ->
        ContactInfo(id, name, "", transcript)
    }.distinctUntilChanged()
    override val customData: Flow<List<CustomData>> = CustomDataFlow(buffer, this).distinctUntilChanged()
    /**
     * Only these keys reach customData. Exactly one of APP_RATING or USER_LOOKUP is added, chosen
     * once at construction by the experiment.
     */
    private val allowedKeys: ArrayList<String> =
        arrayListOf(
            DataKey.VERSION_KEY,
            DataKey.VERIFIED,
            DataKey.AD_ID_KEY,
            DataKey.DID_USER_START_DEMO_TRADING_KEY,
            DataKey.USER_BALANCE_KEY,
            DataKey.REG_KEY,
            DataKey.EXPERIMENTS_KEY,
            DataKey.LANGUAGE_KEY,
            DataKey.IS_USER_ACTIVATED_KEY
        ).apply {
            if (inAppReviewLocalExperiment.isAppRatingEnabled()) {
                add(DataKey.APP_RATING)
            } else {
                add(DataKey.USER_LOOKUP)
            }
        }.map { dataKey -> dataKey.key } as ArrayList<String>

    override suspend fun setData(key: DataKey, value: Any?) {
        attributes[key.key] = value.toString()
        // With no buffer on the shared flow, emit suspends until current subscribers take the
        // signal. With no subscribers it returns at once and the signal is lost.
        buffer.emit(Unit)
    }

    private class TranscriptFlow(
        private val buffer: MutableSharedFlow<Unit>,
        private val owner: ChatInfoBuilder
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            buffer.collect(TranscriptFlowCollector(collector, owner))
        }
    }

    private class TranscriptFlowCollector(
        private val delegate: FlowCollector<String>,
        private val owner: ChatInfoBuilder
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // Each entry becomes key, newline, value, and entries are joined by a blank line. For
            // example, {a=1, b=2} gives "a\n1\n\nb\n2", in map order.
            owner.attributes.toList()
                .joinToString("\n\n") { (k, v) -> "$k\n$v" }.also { delegate.emit(it) }
        }
    }

    private class CustomDataFlow(
        private val buffer: MutableSharedFlow<Unit>,
        private val owner: ChatInfoBuilder
    ) : Flow<List<CustomData>> {
        override suspend fun collect(collector: FlowCollector<List<CustomData>>) {
            buffer.collect(CustomDataFlowCollector(collector, owner))
        }
    }

    private class CustomDataFlowCollector(
        private val delegate: FlowCollector<List<CustomData>>,
        private val owner: ChatInfoBuilder
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // Disallowed keys are filtered out. Each remaining entry becomes CustomData with the
            // value first and the key second.
            owner.attributes.filterKeys { it in owner.allowedKeys }
                .toList()
                .map { (key, value) ->
                    // Only the user lookup entry carries its value as the third field
                    CustomData(
                        value.toString(),
                        key,
                        if (key == "user_lookup") value.toString() else "",
                        ""
                    )
                }.also { delegate.emit(it) }
        }
    }

    private class NonEmptyFlow(private val source: Flow<String>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(NonEmptyFlowCollector(collector))
        }
    }

    private class NonEmptyFlowCollector(private val delegate: FlowCollector<String>) :
        FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Drops empty ids, so the initial "" held by idValue never reaches combine.
            if (value.isNotEmpty()) {
                delegate.emit(value)
            }
        }

    }
}
