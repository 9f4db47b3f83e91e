package unnamed

/**
 * Collects ints after [bufferWithData]'s content: [gjghIiNxpycqkM6zBLmw8F7DTrzdB] is the buffer,
 * [dyMQ8owH71Dpoe0vKYtO6K] the position of the next int.
 */
class uV8a8dyzwlZhKtLM2(bufferWithData: IntArray) : PrimitiveArrayBuilder<IntArray>() {
    var gjghIiNxpycqkM6zBLmw8F7DTrzdB: IntArray = bufferWithData
    var dyMQ8owH71Dpoe0vKYtO6K: Int = bufferWithData.size

    override fun build(): IntArray = gjghIiNxpycqkM6zBLmw8F7DTrzdB.copyOf(dyMQ8owH71Dpoe0vKYtO6K)
}
