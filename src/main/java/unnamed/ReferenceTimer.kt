package unnamed

/** The time gauge readings are taken against. */
class ReferenceTimer {
    val startMicros: Long = System.nanoTime() / 1000
}
