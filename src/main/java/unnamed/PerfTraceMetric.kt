package unnamed

/** Firebase Performance's trace metric, as its builder builds it. */
class PerfTraceMetric(val name: String) {
    class Builder(private val name: String) {
        fun build(): PerfTraceMetric = PerfTraceMetric(name)
    }
}
