package unnamed

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.qexpress.tool.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the sign-in screen asks of the app: the second factor's code, asked for in a dialog over
 * the current activity; the code signs in (an empty one, on cancel, ends the step; a wrong one shows
 * its message).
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
            val result = duoAuthLoginUseCase.requestLoginDuoAuth()
            if (result is ResultOk) loginUseCase.onSignedIn()
            // A wrong code ends the step with its message; the user signs in again
            else if ((result as? ResultError)?.error is CommonError.DuoAuthInvalidCode) withContext(Dispatchers.Main) {
                AlertDialog.Builder(activity).setMessage(R.string.duo_auth_invalid_code).setPositiveButton(android.R.string.ok, null).show()
            }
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
