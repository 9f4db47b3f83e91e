package unnamed

import androidx.work.WorkInfo
import androidx.work.impl.constraints.trackers.ConstraintTracker

/**
 * WorkManager's constraint controller for the network constraints: work is held back while the
 * tracked value is not valid for it.
 */
abstract class ConstraintController<T>(tracker: ConstraintTracker<T>) :
    androidx.work.impl.constraints.controllers.ConstraintController<T>(tracker) {

    override val reason = WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY

    open fun isCapabilityValid(value: T): Boolean = true

    override fun isConstrained(value: T) = !isCapabilityValid(value)
}
