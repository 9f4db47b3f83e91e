package unnamed

import com.api.core.backend.repositories.app_data.models.CommonConfig

/** Whether the remote config lets this (Google Play) build show crypto assets. */
open class CryptoEnablementProvider {
    open fun isCryptoEnabled(config: CommonConfig): Boolean = config.isCryptoEnabledGoogle
}
