/*
 * Answers the data-source calls that CoreApi can serve by forwarding them and wrapping what comes
 * back in the source's answer types. The config is converted with toCommonConfig and wrapped in
 * ResultOk. The VPN, time and country answers take the API answer's result, and their inner value
 * stays null when that result is null.
 */
package unnamed

import com.api.core.backend.domain.models.requestModels.ConfigRequest
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.app_data.models.CommonCountriesLocalized
import com.api.core.backend.repositories.app_data.models.CommonVPN

/**
 * [AppDataSource] over the app's API ([CoreApi]). The API has no country check and no language
 * endpoint, so those give [CommonError.NotImplemented].
 */
class AppDataSourceImpl(private val coreApi: CoreApi) : AppDataSource {

    override fun checkCountryAvailable(): CommonResult<Boolean> = ResultError(CommonError.NotImplemented())

    override suspend fun isCountryAvailable(): CommonResult<SuccessResult<AppDataSource.CountryAvailability>> =
        ResultError(CommonError.NotImplemented())

    /**
     * An exception from the API call propagates to the caller rather than becoming a ResultError.
     */
    override suspend fun getConfig(request: ConfigRequest): CommonResult<AppDataSource.ConfigAnswer> =
        ResultOk(AppDataSource.ConfigAnswer(coreApi.getConfig(request).toCommonConfig()))

    override suspend fun getVPNImages() = AppDataSource.VpnAnswer(coreApi.getVpn().result?.let(::CommonVPN))

    /**
     * A result of 42 becomes ServerTime(42) through the constructor reference.
     */
    override suspend fun getServerTime() = AppDataSource.TimeAnswer(coreApi.getTimestamp().result?.let(AppDataSource::ServerTime))

    /**
     * The language is passed to the API unchanged.
     */
    override suspend fun getCountriesLocalized(language: String) = AppDataSource.CountriesAnswer(
        coreApi.getCountriesLocalized(language).result?.let { AppDataSource.Countries(CommonCountriesLocalized(it)) }
    )

    override suspend fun changeLanguage(language: String): CommonResult<Unit> = ResultError(CommonError.NotImplemented())
}
