// Stand-in for the Jivo chat SDK's RatingFormState (com.jivosite.sdk is not served here): the state
// of the chat's rating form; a draft holds the chosen rate and the comment typed so far.
package com.jivosite.sdk.model.repository.rating

sealed class RatingFormState {
    data class Draft(val rate: Int, val comment: String) : RatingFormState()
}
