/*
 * Declares the backend's HTTP endpoints as suspend functions, one per path, with the method given
 * by the Post, Get or GetRequest annotation. Request objects go in the body through Body, and
 * plain strings go in the query string through Query. Each function returns a typed response
 * model, so the caller receives the decoded reply once the suspended request completes. Two
 * differing GET annotations are used side by side, and getUser and getConfig pair Get with a
 * request body.
 */
package unnamed

import com.api.core.backend.domain.models.requestModels.AddDealRequest
import com.api.core.backend.domain.models.requestModels.ConfigRequest
import com.api.core.backend.domain.models.responseModels.ConfigResponse
import com.api.core.backend.domain.models.responseModels.CountriesLocalizedResponse
import com.api.core.backend.domain.models.responseModels.CurrencyRatesResponse
import com.api.core.backend.domain.models.responseModels.DefaultResponse
import com.api.core.backend.domain.models.responseModels.GetVPNResponse
import com.api.core.backend.domain.models.responseModels.KnowledgeBaseValuesResponse
import com.api.core.backend.domain.models.responseModels.TimestampResponse
import com.api.core.backend.repositories.experiments.models.TestingFeaturesParamsRequest
import com.api.core.backend.repositories.experiments.models.TestingFeaturesParamsResponse
import com.api.core.backend.repositories.user.models.requests.AccountActivationRequest
import com.api.core.backend.repositories.user.models.requests.AddUserRequest
import com.api.core.backend.repositories.user.models.requests.ChangeChangeUserDataRequest
import com.api.core.backend.repositories.user.models.requests.GetUserDataRequest
import com.api.core.backend.repositories.user.models.responses.CommonShortUserResponse

interface CoreApi {
    @Post("/v1/user")
    suspend fun addUser(
        @Body request: AddUserRequest
    ): DefaultResponse

    @Post("/v1/user/edit")
    suspend fun editUser(
        @Body request: ChangeChangeUserDataRequest
    ): DefaultResponse

    @Get("/v1/user")
    suspend fun getUser(
        @Body request: GetUserDataRequest
    ): CommonShortUserResponse

    @GetRequest("/v1/timestamp")
    suspend fun getTimestamp(): TimestampResponse

    /**
     * The account type is sent as the "type" query parameter.
     */
    @GetRequest("/v1/knowledge")
    suspend fun getKnowledgeBase(
        @Query("type") accountType: String
    ): KnowledgeBaseValuesResponse

    @Get("/v1/vpn")
    suspend fun getVpn(): GetVPNResponse

    @GetRequest("/v1/rates")
    suspend fun getCurrencyRates(
    ): CurrencyRatesResponse

    @Post("/v1/deal")
    suspend fun addDeal(
        @Body request: AddDealRequest
    ): DefaultResponse

    /**
     * The locale string is sent as the "locale" query parameter.
     */
    @GetRequest("/v1/country/localized")
    suspend fun getCountriesLocalized(
        @Query("locale") locale: String
    ): CountriesLocalizedResponse

    /**
     * The config request may be null.
     */
    @Get("/v1/")
    suspend fun getConfig(
        @Body commonConfigRequest: ConfigRequest?
    ): ConfigResponse

    @Post("/v1/user/activation")
    suspend fun activateAccount(
        @Body request: AccountActivationRequest
    ): DefaultResponse

    /** The device's group in the named experiment. */
    @Post("/v1/experiment")
    suspend fun getTestingFeaturesParams(
        @Body request: TestingFeaturesParamsRequest
    ): TestingFeaturesParamsResponse
}
