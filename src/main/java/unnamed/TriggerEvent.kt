package unnamed

/** Something happened that restarts a delayed hide. */
object TriggerEvent
