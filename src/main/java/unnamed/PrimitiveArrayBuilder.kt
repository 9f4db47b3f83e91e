package unnamed

/** Collects the elements of a primitive array while it is decoded; [build] gives the array. */
abstract class PrimitiveArrayBuilder<Array> {
    abstract fun build(): Array
}
