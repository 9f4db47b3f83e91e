/*
 * Looks up a user by email and maps the result to an ErrorResult2. A user missing from the
 * database yields EMAIL, and that email is stored through savedEmailProvider. Any other lookup
 * error yields OTHER with empty text. A found user also yields EMAIL.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk

class UserEmailChecker(appData: AppData,
                       val getOurUserUseCase: GetOurUserUseCase,
                       val savedEmailProvider: SavedEmailProvider,
                       isShowValueUseCase: IsShowValueUseCase) :
    ShowErrorUseCase(appData, isShowValueUseCase) {

    override suspend fun showMessage(email: String): ErrorResult2 {
        val getUserResult = getOurUserUseCase.fetchUserDataFor(email)

        // As an expression, this when must be exhaustive, so ResultError and ResultOk are the only
        // results it can accept.
        return when (getUserResult) {
            is ResultError -> {
                when (getUserResult.error) {
                    is CommonError.UserNotInDatabase -> {
                        // Keep the email of a user who is not registered yet
                        savedEmailProvider.setSavedEmail(email)
                        ErrorResult2(ErrorResult2.ErrorType.EMAIL)
                    }

                    else -> {
                        ErrorResult2(ErrorResult2.ErrorType.OTHER, text = "")
                    }
                }
            }

            is ResultOk -> {
                // Found and unregistered users both get EMAIL; only the saved email differs
                // between them.
                ErrorResult2(ErrorResult2.ErrorType.EMAIL)
            }
        }
    }

}
