package unnamed

/** The envelopes a failed send left, kept for the next one: events and identifies apart. */
interface EventsStorage {
    suspend fun addPendingEvent(item: DataWithInfoAndProperties)

    suspend fun getPendingEvents(): List<DataWithInfoAndProperties>

    suspend fun clearPendingEvents()

    suspend fun addPendingProperty(item: DataWithInfoAndProperties)

    suspend fun getPendingProperties(): List<DataWithInfoAndProperties>

    suspend fun clearPendingProperties()
}
