package unnamed

/** Stands for null where a value must be non-null. */
enum class NullValue {
    VALUE
}
