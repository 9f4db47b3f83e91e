/*
 * Pairs the main activity with its holder in one value.
 */
package unnamed

class ActivityModule(val activity: MainActivity, val holder: MainActivityHolder)
