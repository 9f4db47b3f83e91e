package unnamed

import kotlinx.coroutines.flow.StateFlow

/** Hands each navigation state to [viewModel]'s navigationState, for the screen to follow. */
suspend fun StateFlow<NavigationState>.handleNavigation(viewModel: BaseViewModel) {
    collect { viewModel.navigationState.postValue(it) }
}
