package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * The events pipeline's store in [dataStore], one entry per key under the prefixes of
 * [ClassMapUtils.getPrefixForType]: 1 pending events, 2 identify properties (name to JSON value),
 * 3 pending identifies; pending envelopes are kept by message id.
 */
class EventsRepository(val dataStore: SuspendDataStore) : EventsStorage {
    val json: Json = Json

    /** The identify properties stored so far. */
    suspend fun getValues(): Map<String, JsonElement> =
        dataStore.getEntries(ClassMapUtils.getPrefixForType(2)).mapValues { json.parseToJsonElement(it.value) }

    override suspend fun addPendingEvent(item: DataWithInfoAndProperties) = add(1, item)

    override suspend fun getPendingEvents() = get(1)

    override suspend fun clearPendingEvents() = dataStore.clearData(ClassMapUtils.getPrefixForType(1))

    override suspend fun addPendingProperty(item: DataWithInfoAndProperties) = add(3, item)

    override suspend fun getPendingProperties() = get(3)

    override suspend fun clearPendingProperties() = dataStore.clearData(ClassMapUtils.getPrefixForType(3))

    /** The stored events, read again on each call. */
    suspend fun loadEvents() = getPendingEvents()

    /** The stored identifies. */
    suspend fun loadPages() = getPendingProperties()

    private suspend fun add(type: Int, item: DataWithInfoAndProperties) =
        dataStore.putString(item.messageId, json.encodeToString(DataWithInfoAndProperties.serializer(), item), type)

    private suspend fun get(type: Int): List<DataWithInfoAndProperties> =
        dataStore.getValues(ClassMapUtils.getPrefixForType(type))
            .map { json.decodeFromString(DataWithInfoAndProperties.serializer(), it) }
}

/** Saves [value] under [key] with the prefix of [type]. */
suspend fun DataStore2.putString(key: String, value: String, type: Int) =
    saveByKey(ClassMapUtils.getPrefixForType(type) + key, value)
