package unnamed

import java.util.concurrent.CancellationException

/** Ends a flow's collection early; [owner] is the collector that raised it. */
class AbortFlowExceptionCommon(val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = arrayOf()
        return this
    }
}
