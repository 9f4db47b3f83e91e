package unnamed

/**
 * Collects ints after [bufferWithData]'s content: [buffer] is the buffer,
 * [position] the position of the next int.
 */
class IntArrayBuilder(bufferWithData: IntArray) : PrimitiveArrayBuilder<IntArray>() {
    var buffer: IntArray = bufferWithData
    var position: Int = bufferWithData.size

    override fun build(): IntArray = buffer.copyOf(position)
}
