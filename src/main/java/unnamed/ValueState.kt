package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A state that is null until its first value. */
typealias ValueState<T> = StateFlow<T?>
