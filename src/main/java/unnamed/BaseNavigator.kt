package unnamed

/** A navigator over the app's [router]. */
abstract class BaseNavigator(open val router: AppRouter)
