package com.api.core.backend.domain.models.responseModels

import unnamed.Ty6gmxIhRMZLtWwiWvqZhaAs53

/**
 * One entry of the config's servers_list.
 */
class ServerResponse(
    @Ty6gmxIhRMZLtWwiWvqZhaAs53("address") val address: String?
)
