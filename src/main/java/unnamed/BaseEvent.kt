package unnamed

/** An event the app's screens are told of (an alert to show, a dialog to open). */
abstract class BaseEvent
