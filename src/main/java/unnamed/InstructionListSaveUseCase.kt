package unnamed

import androidx.annotation.StringRes

/** The robot's instruction list, as it changes. */
interface InstructionListSaveUseCase {
    fun execute(): hcY9Q6iTOB<InstructionListItem>

    /** Shows the instructions under [title] with its text [titleRes]. */
    fun showTitle(title: String, @StringRes titleRes: Int)
}
