/*
 * Returns a Dimension's pixel size unchanged, as a plain Float.
 */
package unnamed

object Dimensions {
    fun value(dimension: Dimension): Float = dimension.px
}
