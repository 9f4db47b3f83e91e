/*
 * Wraps each repository operation's data-source call in a CommonResult. Most calls run inside
 * tryOrNull or tryOrNullWithError from the delegated SafeRequestsApi. On ResultOk the method pulls
 * out one nested field, and a missing field becomes ResultError(CommonError.OtherError()); a
 * ResultError is passed on unchanged. getCommonConfig normalizes its request first, and
 * changeLanguage discards the call's outcome. Only the two constructor dependencies are held, with
 * no shared mutable state and no required call order.
 */
package unnamed

import com.api.core.backend.domain.models.requestModels.ConfigRequest
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.app_data.models.CommonConfig
import com.api.core.backend.repositories.app_data.models.CommonConfigRequest
import com.api.core.backend.repositories.app_data.models.CommonCountriesLocalized
import com.api.core.backend.repositories.app_data.models.CommonVPN

import okhttp3.Protocol
import okhttp3.Request
import retrofit2.Response

/**
 * Default implementation of [AppRepository], delegating all calls to real [AppDataSource].
 * Implements safe request strategy (exception catching and default values providing)
 */
internal abstract class AppRepositoryBase(
    private val appDataSource: AppDataSource,
    private val safeRequestsApi: SafeRequestsApi
) : SafeRequestsApi by safeRequestsApi, AppRepository {

    override fun checkCountryAvailable() = appDataSource.checkCountryAvailable()

    override suspend fun isCountryAvailable(): CommonResult<Boolean> {
        // Called directly rather than through tryOrNull, so an exception from the data source
        // reaches the caller instead of becoming a ResultError.
        return when (val response = appDataSource.isCountryAvailable()) {
            is ResultOk -> ResultOk(response.value.data.isAvailable)
            is ResultError -> response
        }
    }

    override suspend fun getCommonConfig(config: CommonConfigRequest): CommonResult<CommonConfig> {
        // Null fields become "" or false, and the three country codes are uppercased, so "de"
        // becomes "DE".
        val order = ConfigRequest(
            packageName = config?.packageName ?: "",
            version = config?.appVersion ?: "",
            countryIso = config?.localeCountryCode?.uppercase() ?: "",
            isVpnActivate = config?.isVpnActivate ?: false,
            isRooted = config?.isRooted ?: false,
            simOperatorName = config?.simOperatorName ?: "",
            simCountryIso = config?.simCountryIso?.uppercase() ?: "",
            networkCountryIso = config?.networkCountryIso?.uppercase() ?: "",
            platform = config?.platform ?: "",
            advertisingId = config?.advertisingId ?: ""
        )

        // The return inside the elvis exits the whole function, so a successful response with a
        // null config yields ResultError(OtherError) rather than ResultOk.
        return when (val response = tryOrNullWithError { appDataSource.getConfig(order) }) {
            is ResultOk -> ResultOk(response.value.config ?: return ResultError(CommonError.OtherError()))
            is ResultError -> response
        }
    }

    override suspend fun getVPNImages(): CommonResult<CommonVPN> {
        return when (val response = tryOrNull { appDataSource.getVPNImages() }) {
            is ResultOk -> ResultOk(response.value.vpn ?: return ResultError(CommonError.OtherError()))
            is ResultError -> response
        }
    }

    override suspend fun serverTime(): CommonResult<Long> {
        // Only the timestamp is kept, and a null time object or a null timestamp gives OtherError.
        return when (val response = tryOrNull { appDataSource.getServerTime() }) {
            is ResultOk -> ResultOk(response.value.time?.timestamp ?: return ResultError(CommonError.OtherError()))
            is ResultError -> response
        }
    }

    override suspend fun countriesLocalized(language: String): CommonResult<CommonCountriesLocalized> {
        return when (val response = tryOrNull { appDataSource.getCountriesLocalized(language) }) {
            is ResultOk -> ResultOk(response.value.countries?.countriesLocalized ?: return ResultError(CommonError.OtherError()))
            is ResultError -> response
        }
    }

    override suspend fun changeLanguage(language: String): CommonResult<Response<Void>> {
        // The result is ignored, so even a failed call leads to the success response built below.
        tryOrNull { appDataSource.changeLanguage(language) }
        // Retrofit's Response.success needs a successful raw response, and OkHttp's builder needs
        // request, protocol, code and message set before build, so each is filled with a fixed
        // value.
        return ResultOk(Response.success<Void>(null, okhttp3.Response.Builder().apply {
            code(200)
            message("OK")
            protocol(Protocol.HTTP_1_1)
            request(Request.Builder().apply { url("http://localhost/") }.build())
        }.build()))
    }
}
