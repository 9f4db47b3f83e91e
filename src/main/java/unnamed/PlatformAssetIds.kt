package unnamed

import com.api.core.backend.repositories.assets.models.PlatformAssetApi

/** An asset's id on the platform's page: its symbol. */
val PlatformAssetApi.id: String
    get() = symbolOrName

/** The name the platform's page knows an asset by. */
val PlatformAssetApi.name: String
    get() = displayName
