package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * Makes the jobs scopes run under.
 */
object JobFactory {
    fun supervisorJob(): CompletableJob = SupervisorJob()
}
