package unnamed

/** Holds the current [SourceValue], null until one is set. */
class ValueSourceImpl(private var current: SourceValue? = null) {
    fun getValue(): SourceValue? = current

    fun setValue(value: SourceValue?) {
        current = value
    }
}
