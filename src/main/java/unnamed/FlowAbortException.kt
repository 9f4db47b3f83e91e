package unnamed

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

/** Ends the collection of a flow once [owner] has what it needs. */
class FlowAbortException(val owner: FlowCollector<*>) : CancellationException("Flow was aborted, no more elements needed")
