package unnamed

/** The app's graph as MainActivity takes it: it starts the activity's own graph. */
interface AppComponent {
    fun mainActivityComponentBuilder(): MainActivityComponentBuilder
}
