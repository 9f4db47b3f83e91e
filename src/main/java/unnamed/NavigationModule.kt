/*
 * Gives an AnimatedAppNavigator built over the MainActivity passed in.
 */
package unnamed

class NavigationModule(private val activity: MainActivity) {
    fun provideNavigator() = AnimatedAppNavigator(activity)
}
