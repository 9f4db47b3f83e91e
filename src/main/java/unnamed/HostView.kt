package unnamed

/** The view a colour is resolved for. */
typealias HostView = android.view.View
