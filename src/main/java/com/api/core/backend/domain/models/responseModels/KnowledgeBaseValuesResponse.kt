/*
 * Knowledge-base answer in HttpResponse form; its result starts null, so readers must handle a
 * missing knowledge base.
 */
package com.api.core.backend.domain.models.responseModels

import com.api.core.backend.domain.models.resultModels.HttpResponse
import com.api.core.backend.repositories.support.models.common.CommonKnowledgeBaseValues

/**
 * The knowledge base of one account type.
 */
class KnowledgeBaseValuesResponse : HttpResponse<CommonKnowledgeBaseValues>() {
    val result: CommonKnowledgeBaseValues? = null
}
