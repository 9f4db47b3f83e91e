package com.api.core.backend.domain.models.responseModels

/**
 * What a knowledge-base entry opens.
 */
enum class SupportQuestionType
