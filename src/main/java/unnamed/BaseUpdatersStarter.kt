package unnamed

import kotlinx.coroutines.flow.first

/** Starts the data [updaters] once the connection is ready, and stops them on cleanup. */
open class BaseUpdatersStarter(
    val starterObservable: Cleanup,
    val updaters: Set<*>,
    val readyToStartUpdatersProvider: ReadyToStartUpdatersProvider
) {
    open suspend fun start() {
        readyToStartUpdatersProvider.ready.first { it }
        val started = updaters.filterIsInstance<Updater>()
        started.forEach { it.start() }
        starterObservable.onCleanup { started.forEach(Updater::stop) }
    }
}
