package com.api.core.backend.domain.models.resultModels

/**
 * Body of an answer from the app's own API; each subclass reads its payload from "result".
 */
abstract class HttpResponse<T>(result: T? = null)
