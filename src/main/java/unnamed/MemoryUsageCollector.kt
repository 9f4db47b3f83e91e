package unnamed

/** Collects the used Java heap, in kilobytes. */
class MemoryUsageCollector {
    val memoryReadings: MutableList<Long> = java.util.concurrent.CopyOnWriteArrayList()

    fun collectMemoryReading(timer: ReferenceTimer): Long? {
        val runtime = Runtime.getRuntime()
        return (runtime.totalMemory() - runtime.freeMemory()) / 1024
    }
}
