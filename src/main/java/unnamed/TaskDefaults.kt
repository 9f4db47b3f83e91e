package unnamed

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Tasks completed in advance: one with no result. */
object TaskDefaults {
    @JvmField
    val EMPTY: Task<Any?> = Tasks.forResult(null)

    @JvmField
    val DEFAULT = EMPTY
}
