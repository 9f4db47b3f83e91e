package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class InitShouldShowNetworkDialogCoroutine(private val networkManager: NetworkManager, private val collector: NetworkDialogHost) {
    
    // Collects for as long as the lifecycle is at least STARTED; the shared flow never completes.
    suspend operator fun invoke() = networkManager.getActivity().repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Every emitted value shows the dialog again; collection is cancelled below STARTED and
        // restarted on return.
        collector.owner.logoutManager.collect() {
            collector.showNetworkDialog()
        }
    }
}
