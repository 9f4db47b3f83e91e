package unnamed

/** Collects the process's CPU time, in microseconds since the timer's start. */
class CpuUsageCollector {
    val cpuReadings: MutableList<Long> = java.util.concurrent.CopyOnWriteArrayList()

    fun collectCpuReading(timer: ReferenceTimer): Long? =
        android.os.Process.getElapsedCpuTime() * 1000 - timer.startMicros
}
