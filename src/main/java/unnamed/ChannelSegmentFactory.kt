/*
 * Creates the channel segment following prev, giving it the numeric id and prev's
 * MqwX0SLVvm8YPvrFow6 value.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object ChannelSegmentFactory : FunctionReferenceImpl(
    2,
    xhRjbdad4MmR1olxg18YINfJ::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
    1
), SegmentFactory {
    override fun createSegment(id: Any?, prev: Any?): Any {
        val segmentId = (id as Number).toLong()
        // A null or non-ChannelSegment prev makes this cast throw.
        val previous = prev as ChannelSegment<Any>
        val sharedSegment = xhRjbdad4MmR1olxg18YINfJ.gjghIiNxpycqkM6zBLmw8F7DTrzdB
        // The !! throws if prev's MqwX0SLVvm8YPvrFow6 is null.
        return ChannelSegment(segmentId, previous, previous.MqwX0SLVvm8YPvrFow6!!, 0)
    }
}
