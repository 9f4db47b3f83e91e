/*
 * Declares the app API's calls, each answering with a CommonResult, so callers check for ResultOk
 * or ResultError.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.repositories.app_data.models.CommonConfig
import com.api.core.backend.repositories.app_data.models.CommonConfigRequest
import com.api.core.backend.repositories.app_data.models.CommonCountriesLocalized
import com.api.core.backend.repositories.app_data.models.CommonVPN
import retrofit2.Response

/** The app's own API: the config, the VPN list, the server's time, countries and the user's country. */
interface AppRepository {
    /**
     * The only call here that is not suspending, so it can be made outside a coroutine.
     */
    fun checkCountryAvailable(): CommonResult<Boolean>
    suspend fun isCountryAvailable(): CommonResult<Boolean>
    suspend fun getCommonConfig(config: CommonConfigRequest): CommonResult<CommonConfig>
    suspend fun getVPNImages(): CommonResult<CommonVPN>
    suspend fun serverTime(): CommonResult<Long>
    suspend fun countriesLocalized(language: String): CommonResult<CommonCountriesLocalized>
    /**
     * Success carries Retrofit's raw Response with no body type, so only its status and headers
     * are there to read.
     */
    suspend fun changeLanguage(language: String): CommonResult<Response<Void>>
    /**
     * AppRepositoryImpl answers this with ResultOk(false).
     */
    suspend fun isSocialAuthAvailable(): CommonResult<Boolean>
}
