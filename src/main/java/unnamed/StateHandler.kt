package unnamed

/** A state change's handler: the events it sends and the notifier it tells. */
class StateHandler(val events: EventSink, val notifier: ChangeNotifier)
