package unnamed

import kotlinx.coroutines.CoroutineScope

/** Starts the app's data updaters in its scope. */
class AppDataUpdatersStarter(val scope: CoroutineScope = UpdatersScope)
