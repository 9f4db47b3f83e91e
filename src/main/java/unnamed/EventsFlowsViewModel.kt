/*
 * Passes the provider to BaseEventsFlowsViewModel and adds no members.
 */
package unnamed

class EventsFlowsViewModel(eventsFlowsProvider: EventsFlowsProvider) : BaseEventsFlowsViewModel(eventsFlowsProvider)
