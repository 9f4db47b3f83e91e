package unnamed

import java.util.Observable

/**
 * A UI state as its holder records it ([onInit]) and hands it to the observers registered with it
 * ([notifyStateChanged]); [pendingCount] is how many observers wait for it.
 */
@Suppress("DEPRECATION")
class StateObservable : Observable() {
    var value: UiState? = null
        private set

    val pendingCount: Int get() = countObservers()

    fun onInit(value: UiState) {
        this.value = value
    }

    fun notifyStateChanged(value: UiState) {
        setChanged()
        notifyObservers(value)
    }
}
