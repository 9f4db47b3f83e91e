package unnamed

/** The time a gauge sample is taken at. */
class SampleClock {
    val startMicros: Long = System.nanoTime() / 1000
}
