/*
 * Pairs knowledge-base categories with popular questions; data class equality compares both lists
 * element by element.
 */
package com.api.core.backend.repositories.support.models.common

data class CommonKnowledgeBaseValues(
    val categories: List<CommonQuestionCategoryItem>,
    val questions: List<CommonPopularQuestionItem>,
)
