package unnamed

import androidx.lifecycle.ViewModel

/** The second sign-in factor's code dialog: hands the code entered to [getCodeIfNeededFromDuoAuthUseCase]. */
open class DuoAuthViewModelBase(
    val getCodeIfNeededFromDuoAuthUseCase: GetCodeIfNeededFromDuoAuthUseCase,
) : ViewModel()
