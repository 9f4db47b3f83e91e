/*
 * The kind of a platform account; CommonAccount.isSelected matches REAL ones by id, DEMO ones by
 * mode only.
 */
package com.api.core.backend.domain.models.responseModels

enum class AccountType {
    DEMO,
    REAL
}
