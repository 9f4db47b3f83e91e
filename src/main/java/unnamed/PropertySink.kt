package unnamed

/** Takes the stored identify envelopes. */
interface PropertySink {
    suspend fun save(pages: List<DataWithInfoAndProperties>): Any?
}
