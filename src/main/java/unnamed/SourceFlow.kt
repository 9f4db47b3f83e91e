package unnamed

import kotlinx.coroutines.flow.Flow

/** The tutorial's pages as a flow, the source [FilterFlow] filters. */
typealias SourceFlow = Flow<TutorialPage>
