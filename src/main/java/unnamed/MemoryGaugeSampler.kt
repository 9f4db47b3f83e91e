package unnamed

/** Samples the app's used Java heap, in kilobytes, and keeps the readings. */
class MemoryGaugeSampler {
    val readings: MutableList<Long> = java.util.concurrent.CopyOnWriteArrayList()

    fun sample(clock: SampleClock): Long? {
        val runtime = Runtime.getRuntime()
        return (runtime.totalMemory() - runtime.freeMemory()) / 1024
    }
}
