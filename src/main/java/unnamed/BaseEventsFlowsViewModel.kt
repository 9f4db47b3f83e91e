package unnamed

import androidx.lifecycle.ViewModel

/** A view model over the robot's events for the screens. */
open class BaseEventsFlowsViewModel(val eventsFlowsProvider: EventsFlowsProvider) : ViewModel()
