package unnamed

/** Scales a dimension by a factor. */
interface Scalable {
    fun scale(q: Dimension, scaleFactor: Float): Any
}
