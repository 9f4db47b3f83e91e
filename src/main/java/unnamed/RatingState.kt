package unnamed

import com.jivosite.sdk.model.repository.rating.RatingFormState

/** The chat's rating: the state of its form. */
data class RatingState(val formState: RatingFormState)
