package unnamed

/** The renderer's spans factory: the spans the plugins gave, by node type (SdkProvider). */
class MarkwonSpansFactory(val spans: Map<Class<*>, Any>) {
    class Builder {
        val spans = HashMap<Class<*>, Any>()
    }

    companion object {
        fun builder() = Builder()
    }
}
