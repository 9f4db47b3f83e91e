/*
 * Gson type token that lets JSON be parsed into a BalanceChangeResponseImpl.
 */
package com.welmefen.core.backend.data_sources

import com.google.gson.reflect.TypeToken
import com.welmefen.core.backend.modelsResponse.BalanceChangeResponseImpl

internal class UserBalanceChangeTypeToken1 : TypeToken<BalanceChangeResponseImpl>()
