/*
 * Holds the graph's two components; reading either lateinit module before it is set throws.
 */
package unnamed

class MainActivityComponentBuilder(
    val appComponentImpl: AppComponentImpl,
    val coreComponent: CoreComponent,
) {
    lateinit var activityModule: ActivityModule

    lateinit var navigationModule: NavigationModule
}
