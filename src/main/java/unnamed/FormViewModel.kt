package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

/** A form screen's view model: [loadingFlow] emits when the form is done, [enabledFlow] enables its submit. */
abstract class FormViewModel : ViewModel() {
    abstract val loadingFlow: Flow<Unit>

    abstract val enabledFlow: Flow<Boolean>

    abstract fun onEvent(event: FormEvent)
}
