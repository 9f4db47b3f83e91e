package unnamed

import com.api.core.backend.domain.models.requestModels.ConfigRequest
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.repositories.app_data.models.CommonConfig
import com.api.core.backend.repositories.app_data.models.CommonCountriesLocalized
import com.api.core.backend.repositories.app_data.models.CommonVPN

/**
 * The app's own API as [AppRepositoryBase] reads it; each answer holds the app's model, null
 * where the API's answer had none.
 */
interface AppDataSource {
    fun checkCountryAvailable(): CommonResult<Boolean>
    suspend fun isCountryAvailable(): CommonResult<SuccessResult<CountryAvailability>>
    suspend fun getConfig(request: ConfigRequest): CommonResult<ConfigAnswer>
    suspend fun getVPNImages(): VpnAnswer
    suspend fun getServerTime(): TimeAnswer
    suspend fun getCountriesLocalized(language: String): CountriesAnswer
    suspend fun changeLanguage(language: String): CommonResult<Unit>

    class CountryAvailability(val isAvailable: Boolean)

    class ConfigAnswer(val config: CommonConfig?)

    class VpnAnswer(val vpn: CommonVPN?)

    /** [time] is null when the API gave no time; [ServerTime.timestamp] is in seconds. */
    class TimeAnswer(val time: ServerTime?)

    class ServerTime(val timestamp: Long)

    class CountriesAnswer(val countries: Countries?)

    class Countries(val countriesLocalized: CommonCountriesLocalized)
}
