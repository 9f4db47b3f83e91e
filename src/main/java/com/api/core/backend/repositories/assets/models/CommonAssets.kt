/*
 * Carries platform assets with group translations, and keeps the default identity equality.
 */
package com.api.core.backend.repositories.assets.models

class CommonAssets(
    val assets: List<PlatformAssetApi>,
    private val groupTranslation: List<CommonGroupTranslation>,
)
