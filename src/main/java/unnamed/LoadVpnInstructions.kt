package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the VPN instructions through the screen's view model into the screen's list. */
suspend fun loadVpnInstructions(adapter: VpnAdapter, viewModel: VpnInstructionsViewModel) {
    val apps = viewModel.vpnInstructionsUseCase()
    withContext(Dispatchers.Main) { adapter.submitList(apps) }
}
