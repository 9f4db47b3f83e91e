/*
 * Makes the Main object reachable as dispatcher; its immediate() reads Dispatchers.Main.immediate
 * afresh on each call.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The main thread's dispatcher.
 */
object MainDispatcherHolder {
    val dispatcher = Main

    object Main {
        fun immediate(): CoroutineDispatcher = Dispatchers.Main.immediate
    }
}
