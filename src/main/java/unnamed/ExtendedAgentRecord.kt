package unnamed

/** A record that refers to an agent by a reference key. */
interface ExtendedAgentRecord {
    fun referenceKey(): String?
}
