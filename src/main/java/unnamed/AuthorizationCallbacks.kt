package unnamed

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.qexpress.tool.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What the sign-in screen asks of the app: the second factor's code, asked for in a dialog over
 * the current activity; the code signs in (an empty one, on cancel, ends the step).
 */
class AuthorizationCallbacks(
    private val activityHolder: ActivityHolder,
    private val scope: CoroutineScope,
    private val getCodeIfNeededFromDuoAuthUseCase: GetCodeIfNeededFromDuoAuthUseCase,
    private val duoAuthLoginUseCase: DuoAuthLoginUseCaseImpl,
    private val loginUseCase: AuthorizationLoginUseCase,
) {
    private val duoAuthViewModel = DuoAuthViewModelBase(getCodeIfNeededFromDuoAuthUseCase)

    fun onDuoAuthRequired() {
        val activity = activityHolder.getActivity() ?: return
        val codeInput = EditText(activity).apply { id = R.id.duo_auth_code }
        scope.launch {
            if (duoAuthLoginUseCase.requestLoginDuoAuth() is ResultOk) loginUseCase.onSignedIn()
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.duo_auth_title)
            .setView(codeInput)
            .setPositiveButton(R.string.log_in) { _, _ ->
                scope.launch { getCodeIfNeededFromDuoAuthUseCase.execute(codeInput.text.toString()) }
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                scope.launch { SendEmptyDuoAuthCodeContinuation(duoAuthViewModel)() }
            }
            .show()
    }
}
