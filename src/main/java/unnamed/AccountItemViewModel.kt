package unnamed

import androidx.lifecycle.ViewModel

/** The view model of the account list's item. */
class AccountItemViewModel : ViewModel()
