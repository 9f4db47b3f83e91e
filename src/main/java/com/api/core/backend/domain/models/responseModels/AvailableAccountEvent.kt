package com.api.core.backend.domain.models.responseModels

import com.api.core.backend.repositories.app_data.models.CommonAvailableAccountEvent
import com.google.gson.annotations.SerializedName

/**
 * The config's available_events: whether the account transition event is on.
 */
class AvailableAccountEvent(
    @SerializedName("account_transition") private val accountTransition: Boolean?
) {
    fun toCommonEvent() = CommonAvailableAccountEvent(accountTransition == true)
}
