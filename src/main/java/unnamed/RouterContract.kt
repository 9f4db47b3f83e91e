package unnamed

/** The app's router as the screens take it. */
interface RouterContract : Router
