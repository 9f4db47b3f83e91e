/*
 * A second Gson type token that targets the same AllAssetsResponse type.
 */
package com.welmefen.core.backend.data_sources

import com.google.gson.reflect.TypeToken
import com.welmefen.core.backend.modelsResponse.AllAssetsResponse

 internal class AssetsAllAssetsTypeToken2 : TypeToken<AllAssetsResponse>()
