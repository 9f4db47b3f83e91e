package unnamed

object ArgumentChecks {
    /** Throws a NullPointerException when [value] is null. */
    fun check(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
