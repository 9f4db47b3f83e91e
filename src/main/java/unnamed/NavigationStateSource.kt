package unnamed

import kotlinx.coroutines.flow.Flow

/** The states of the signed-in user, as the screens follow them. */
typealias NavigationStateSource = Flow<Any?>
