package unnamed

/** The app's Application, under the name the AppsFlyer start uses. */
typealias App = AppApi
