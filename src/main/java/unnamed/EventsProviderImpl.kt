/*
 * Sends lifecycle events and identify properties to a backend in batches and keeps the ones that
 * fail in a store for the next attempt. A mutex makes the public entry points run one at a time.
 * Inside the lock, proceedData maps the new items, adds the held foreground event and the stored
 * pending items, and sends them together. A foreground event is only held in memory and goes out
 * with the next identify or event.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement

class EventsProviderImpl(
    store: SuspendDataStore,
    apiKey: String,
    host: String,
    builderInfo: BuilderInfo
) {
    val builderInfo: EventDataBuilder = builderInfo

    val mutex: Mutex = Mutex()
    /**
     * Holds the foreground event until the next send. Only proceedForeground sets it, and
     * proceedData clears it.
     */
    var pendingItem: DataWithInfoAndProperties? = null

    val backend: BackendApiImpl = BackendApiImpl(apiKey, host, DefaultHttpClientFactory)
    val eventStore: EventsRepository = EventsRepository(store)

    suspend fun proceedProperty(data: IdentifyData) {
        mutex.withLock {
            val result: List<IdentifyData> = listOf(data)
            // Only values that differ from the stored ones go on. For example, a stored "plan" of
            // "pro" followed by "pro" again gives an empty list, but the held and stored items are
            // still sent.
            val newValues: List<IdentifyData> = filterNewIdentifies(result)
            // New values are written before sending, whatever the send result.
            updateIdentifies(newValues)

            proceedData(
                items = newValues,
                mapper = { builder, item -> builder.buildIdentify(item, eventStore.getValues()) },
                update = { storage, item -> storage.addPendingProperty(item) },
                send = { storage -> storage.getPendingProperties() },
                reset = { storage -> storage.clearPendingProperties() }
            )
        }
    }

    suspend fun proceedBackground() {
        mutex.withLock {
            // A foreground item is still waiting to be sent, so no background event is sent.
            if (pendingItem != null) {
                return
            }
        }

        // The lock is released before this point because the coroutine Mutex is not reentrant and
        // proceedEvent locks it again.
        val event: LifecycleEvent = LifecycleEvent.onBackground
        proceedEvent(event)
    }

    suspend fun filterNewIdentifies(
        items: List<IdentifyData>
    ): List<IdentifyData> {
        val currentData: Map<String, Any?> = eventStore.getValues()
        return items.filter { item ->
            currentData[item.name] != item.value
        }
    }

    suspend fun proceedEvent(data: LifecycleEvent) {
        mutex.withLock {
            val result: List<LifecycleEvent> = listOf(data)

            proceedData(
                items = result,
                mapper = { builder, event -> builder.build(event, eventStore.getValues()) },
                update = { storage, item -> storage.addPendingEvent(item) },
                send = { storage -> storage.getPendingEvents() },
                reset = { storage -> storage.clearPendingEvents() }
            )
        }
    }

    suspend fun updateIdentifies(values: List<IdentifyData>) {
        for (item in values) {
            val value: JsonElement = item.value
            eventStore.dataStore.putString(item.name, eventStore.json.encodeToString(value), 2)
        }
    }

    suspend fun proceedForeground() {
        mutex.withLock {
            val builder: EventDataBuilder = builderInfo
            val event: LifecycleEvent = LifecycleEvent.onForeground
            val currentData = eventStore.getValues()
            // Replaces any item already held, so two foregrounds in a row keep only the latest.
            pendingItem = builder.build(event, currentData)
        }
    }

    suspend fun <T> proceedData(
        items: List<T>,
        mapper: suspend (EventDataBuilder, T) -> DataWithInfoAndProperties,
        update: suspend (EventsStorage, DataWithInfoAndProperties) -> Unit,
        send: suspend (EventsStorage) -> List<DataWithInfoAndProperties>,
        reset: suspend (EventsStorage) -> Unit
    ) {

        val mapRes = items.map { mapper(builderInfo, it) }

        val localPendingValues: List<DataWithInfoAndProperties> = run {
            val pendingProperties = pendingItem
            var localPendingValues = emptyList<DataWithInfoAndProperties>()

            if (pendingProperties != null) {
                localPendingValues += pendingProperties
            }

            localPendingValues
        }

        // Cleared before sending. On failure the held item goes into the store through update
        // instead of back into memory.
        pendingItem = null

        val pendingItems = send.invoke(eventStore)
        // Order is new items, then the held item, then the stored pending items.
        val all = mapRes + (localPendingValues + pendingItems)

        if(all.isEmpty()) {
            return
        }

        // On failure the new items are stored for a later attempt; on success the stored ones are cleared.
        backend.sendEvents(all)
            .onFailure {
                // Stored items are not re-added, since they are already in the store.
                for (item in mapRes + localPendingValues) {
                    update(eventStore, item)
                }
            }
            .onSuccess {
                reset(eventStore)
            }
    }

}
