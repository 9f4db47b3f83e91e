package unnamed

/** The arguments a [NavigationArgsProvider] gives. */
interface Args
