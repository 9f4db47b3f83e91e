package unnamed

import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.user.models.common.CommonGetUserDataRequest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Loads what the profile shows besides the signed-in user: the country names in the app's
 * language and the user's record on the app's API (its nickname).
 */
class ProfileLoader(
    private val appData: AppData,
    private val appRepository: AppRepository,
    private val userRepository: UserRepository,
) {
    suspend fun load(language: String) {
        val countries = appRepository.countriesLocalized(language)
        if (countries is ResultOk) appData.currentCountry.value = countries.value
        val user = appData.currentUser.filterNotNull().first()
        userRepository.getUserData(CommonGetUserDataRequest(user.email, null, user.id, null))
    }
}
