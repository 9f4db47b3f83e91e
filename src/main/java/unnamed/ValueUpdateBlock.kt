package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The update launched for one value: sets it as the owner's sampling rate. */
class ValueUpdateBlock(
    private val value: Long,
    private val owner: JobOwner,
    @Suppress("unused") private val completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        owner.samplingRate = value
        return Unit
    }
}
