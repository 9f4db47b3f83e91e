package unnamed

import com.github.terrakok.cicerone.Cicerone

/** The app-level graph over the core: navigation lives here, so it outlives a recreated activity. */
class AppComponentImpl(val coreComponent: CoreComponent) : AppComponentContract {

    val routerHost = RouterHost()

    val cicerone: Cicerone<AppRouter> by lazy { Cicerone.create(AppRouter(routerHost)) }

    override fun mainActivityComponentBuilder() = MainActivityComponentBuilder(this, coreComponent)
}
