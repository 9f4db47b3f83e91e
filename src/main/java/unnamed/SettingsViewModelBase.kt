package unnamed

import androidx.lifecycle.ViewModel

/** The Account tab's settings: the one-click deals switch. */
class SettingsViewModelBase(val preferenceDataUseCase: OneClickDealsUseCase) : ViewModel() {
    val oneClickDeals = preferenceDataUseCase.isEnabled()
}
