package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.flow.Flow

/** One part container of the Robot screen, whether it shows, and a separator's height. */
data class PartEntry(val view: ViewGroup, val flow: Flow<Boolean>, val minHeight: Int? = null)
