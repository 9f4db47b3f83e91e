/*
 * Defines a stateless alert event. Every instance equals every other one, so any two occurrences
 * count as the same event.
 */
package unnamed

class ShowConnectionLostErrorAlertEvent : BaseEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowConnectionLostErrorAlertEvent) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashing the class keeps hashCode consistent with equals, which compares no fields.
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "ShowConnectionToWebSocketLostErrorAlertEvent(activeBtnCallback=null)"
    }
}
