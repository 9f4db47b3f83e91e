/*
 * Loads stored events and passes them, with the key, to processEvent.
 */
package unnamed

suspend fun EventProcessor.proceedEventStep(
    key: LifecycleEvent,
    eventsProvider: EventsProviderImpl,
): Any {
    val map = eventsProvider.eventStore.loadEvents()
    return processEvent(key, map)
}
