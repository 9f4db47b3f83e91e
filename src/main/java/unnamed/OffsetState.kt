package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The time (ms) a chart's x axis counts from. */
class OffsetState(val offset: MutableStateFlow<Long>)
