package unnamed

/** The steps of sending the pipeline's envelopes: events and identify properties. */
interface EventHandler {
    suspend fun start(): Any?

    suspend fun handle(data: DataWithInfoAndProperties)

    suspend fun handleProperty(data: DataWithInfoAndProperties)

    suspend fun handle()

    suspend fun proceed(): Any?

    suspend fun finish()
}
