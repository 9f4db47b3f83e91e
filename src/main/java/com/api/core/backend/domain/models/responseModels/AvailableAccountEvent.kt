package com.api.core.backend.domain.models.responseModels

import com.api.core.backend.repositories.app_data.models.CommonAvailableAccountEvent
import unnamed.Ty6gmxIhRMZLtWwiWvqZhaAs53

/**
 * The config's available_events: whether the account transition event is on.
 */
class AvailableAccountEvent(
    @Ty6gmxIhRMZLtWwiWvqZhaAs53("account_transition") private val accountTransition: Boolean?
) {
    fun toCommonEvent() = CommonAvailableAccountEvent(accountTransition == true)
}
