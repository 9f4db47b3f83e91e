package unnamed

/** Leads from one screen to the next through [router]. */
open class BaseRouteHandler(private val router: Router)
