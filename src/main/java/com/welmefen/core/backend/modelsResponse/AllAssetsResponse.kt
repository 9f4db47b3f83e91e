package com.welmefen.core.backend.modelsResponse

import unnamed.Gson

/**
 * Created once on first access and shared; lazy's default mode is thread-safe.
 */
internal val gson: Gson by lazy { Gson() }
internal val unavailableType = listOf("stock")
