package unnamed

import com.api.core.backend.domain.models.responseModels.CommonAccount

/** Makes an account the one the app trades on and shows. */
interface SelectAccountUseCaseApi {
    suspend operator fun invoke(account: CommonAccount)
}
