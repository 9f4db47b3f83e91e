/*
 * Gson type token for parsing JSON into an AllAssetsResponse.
 */
package com.welmefen.core.backend.data_sources

import com.google.gson.reflect.TypeToken
import com.welmefen.core.backend.modelsResponse.AllAssetsResponse

internal class AssetsAllAssetsTypeToken1 : TypeToken<AllAssetsResponse>()
