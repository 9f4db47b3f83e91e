// Stand-in for the Jivo chat SDK's RatingFormState (com.jivosite.sdk is not served here): the state
// of the chat's rating form; a draft holds the chosen mark and the comment typed so far, and a sent
// form what was sent.
package com.jivosite.sdk.model.repository.rating

sealed class RatingFormState {
    object Initial : RatingFormState()

    data class Draft(val rate: String, val comment: String) : RatingFormState()

    data class Sent(val rate: String, val comment: String) : RatingFormState()
}
