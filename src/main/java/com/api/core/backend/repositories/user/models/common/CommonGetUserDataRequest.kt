package com.api.core.backend.repositories.user.models.common

/**
 * All four fields are nullable; nothing here requires any of them to be set.
 */
data class CommonGetUserDataRequest(
        var userID: Long?,
        val email: String?,
        var currency: String?,
        var country: String?
) {
    // Public constructor takes the e-mail first; the property order above drives equals/hashCode/toString
    constructor(email: String?, currency: String?, userID: Long?, country: String?) : this(
        userID,
        email,
        currency,
        country
    )
}
