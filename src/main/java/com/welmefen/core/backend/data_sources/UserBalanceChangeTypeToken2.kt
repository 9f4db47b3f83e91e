/*
 * A second Gson type token whose target type is also BalanceChangeResponseImpl.
 */
package com.welmefen.core.backend.data_sources

import com.google.gson.reflect.TypeToken
import com.welmefen.core.backend.modelsResponse.BalanceChangeResponseImpl

 internal class UserBalanceChangeTypeToken2 : TypeToken<BalanceChangeResponseImpl>()
