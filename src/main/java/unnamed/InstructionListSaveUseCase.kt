package unnamed

import androidx.annotation.StringRes
import kotlinx.coroutines.flow.Flow

/** The robot's instruction list, as it changes. */
interface InstructionListSaveUseCase {
    fun execute(): Flow<InstructionListItem>

    /** Shows the instructions under [title] with its text [titleRes]. */
    fun showTitle(title: String, @StringRes titleRes: Int)
}
