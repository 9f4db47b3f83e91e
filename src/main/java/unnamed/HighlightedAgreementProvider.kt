package unnamed

/** The sign-in screen's legal texts: the builder over the app's resources. */
typealias HighlightedAgreementProvider = ResourceContext
