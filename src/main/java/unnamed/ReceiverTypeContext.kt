/*
 * Wraps a receiver type with its declaring host and an optional outer type, exposing that outer
 * type through OuterTypeHolder.
 */
package unnamed

class ReceiverTypeContext(
    val declarationDescriptor: HostBase,
    receiverType: ReceiverType,
    private val outerType: OuterType?,
    tl: TypeAttributes?
) : Cxt<ReceiverType>(receiverType, tl), OuterTypeHolder {

    override fun outerType(): OuterType? = outerType

    override fun toString() = "Cxt { $declarationDescriptor }"
}
