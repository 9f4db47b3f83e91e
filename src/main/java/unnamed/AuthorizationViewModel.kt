package unnamed

/** The sign-in screen's view model, as the screen names it. */
typealias AuthorizationViewModel = AuthorizationViewModelImpl
