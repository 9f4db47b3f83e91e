/*
 * One support-question category: its name, its link and a SupportQuestionType. The data class
 * bases equality, hashing and copy on all three.
 */
package com.api.core.backend.repositories.support.models.common

import com.api.core.backend.domain.models.responseModels.SupportQuestionType

data class CommonQuestionCategoryItem(
        val name: String,
        val categoryUrl: String,
        val type: SupportQuestionType,
)
