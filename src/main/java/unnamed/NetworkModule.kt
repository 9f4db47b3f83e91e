/*
 * Supplies the network layer's objects on request: a CoreApi implemented by RestApiFactory, a
 * PlatformHttpService and a PlatformErrorHandler. The module has no fields, so the providers share
 * no state and can be called in any order.
 */
package unnamed

import com.welmefen.core.backend.abstractModels.http.platform_errors.EmailAlreadyRegistered
import com.welmefen.core.backend.abstractModels.http.platform_errors.EmailCannotBeUsed
import com.welmefen.core.backend.abstractModels.http.platform_errors.EmailRecoveryAlreadySent
import com.welmefen.core.backend.abstractModels.http.platform_errors.IncorrectAuthCode
import com.welmefen.core.backend.abstractModels.http.platform_errors.IncorrectEmailOrPassword
import com.welmefen.core.backend.abstractModels.http.platform_errors.ManyRequestsForSendPin
import com.welmefen.core.backend.abstractModels.http.platform_errors.NotAvailableInYourRegion
import com.welmefen.core.backend.abstractModels.http.platform_errors.TooManyRequestErr

class NetworkModule {
    /**
     * A new RestApiFactory is made on each call and asked to implement the CoreApi interface from
     * its class.
     */
    fun provideCoreApi(): CoreApi = RestApiFactory().create(CoreApi::class.java)

    /**
     * Each call constructs a separate PlatformHttpService.
     */
    fun providePlatformHttpService() = PlatformHttpService()

    /** The platform's errors that the app tells apart. */
    fun providePlatformErrorHandler() = PlatformErrorHandler(
        setOf(
            EmailAlreadyRegistered(),
            EmailCannotBeUsed(),
            EmailRecoveryAlreadySent(),
            IncorrectAuthCode(),
            IncorrectEmailOrPassword(),
            ManyRequestsForSendPin(),
            NotAvailableInYourRegion(),
            TooManyRequestErr(),
        )
    )
}
