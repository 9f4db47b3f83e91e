/*
 * Launches an update in the view model's scope that stores the negation of the currently held
 * value.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun SettingsViewModelBase.onOneClickDealsSwitchClick() = viewModelScope.launch {
    preferenceDataUseCase.execute { !preferenceDataUseCase.valueHolder.oaJrwwcgXzpCZi1KBAErJeu2cg5ra() }
}
