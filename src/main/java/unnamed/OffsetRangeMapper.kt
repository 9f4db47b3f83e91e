/*
 * Maps a chart entry to a point: x is its time minus the current offset, truncated to a multiple
 * of 1000; y is unchanged.
 */
package unnamed

class OffsetRangeMapper(
    val start: OffsetState,
) : (ChartEntry) -> ErrorInfo<Float, Float> {
    override fun invoke(b: ChartEntry): ErrorInfo<Float, Float> {
        val x = (b.time - start.offset.value).toFloat().toLong()
        val y = b.value
        var unit = 1L
        for (i in 0 until 3) {
            unit *= 10L
        }
        // The loop leaves unit at 1000, so x 12345 gives 12000 and -1500 gives -1000, since
        // integer division truncates toward zero.
        val ceil = x / unit * unit
        return ErrorInfo(ceil.toFloat(), y)
    }
}
