/*
 * Replaces the draft rating comment but keeps its rate; a non-Draft form state throws
 * ClassCastException.
 */
package unnamed

import com.jivosite.sdk.model.repository.rating.RatingFormState

class RatingDraftCommentUpdater(private val comment: String) :
	Function1<RatingState, RatingState> {
	override fun invoke(state: RatingState): RatingState = state.copy(
		formState = RatingFormState.Draft(
			(state.formState as RatingFormState.Draft).rate,
			comment
		)
	)
}
