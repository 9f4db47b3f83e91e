package unnamed

/** The app's graph as MainActivity takes it: it starts the activity's own graph. */
interface AppComponentContract {
    fun mainActivityComponentBuilder(): MainActivityComponentBuilder
}
