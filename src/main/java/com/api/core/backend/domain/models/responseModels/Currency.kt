package com.api.core.backend.domain.models.responseModels

import unnamed.Ty6gmxIhRMZLtWwiWvqZhaAs53

/**
 * One entry of the config's currencies: the currency's code and its sign.
 */
class Currency(
    @Ty6gmxIhRMZLtWwiWvqZhaAs53("name") val name: String,
    @Ty6gmxIhRMZLtWwiWvqZhaAs53("symbol") val symbol: String?
)
