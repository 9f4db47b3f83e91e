package unnamed

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull

/** The latest value of [source] once it has stayed for [timeoutMillis]; nulls are skipped. */
@OptIn(FlowPreview::class)
class DebouncedFlow<T : Any>(source: Flow<T?>, timeoutMillis: Long) :
    Flow<T> by source.filterNotNull().debounce(timeoutMillis)
