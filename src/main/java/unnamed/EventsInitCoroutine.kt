/*
 * Suspends to send the start-session lifecycle event through the owner's events provider.
 */
package unnamed

class EventsInitCoroutine(
	private val eventOwner: ExpEventsImpl
) {
suspend fun proceed() {
eventOwner.eventsProvider.proceedEvent(LifecycleEvent.onStartSession)
}
}
