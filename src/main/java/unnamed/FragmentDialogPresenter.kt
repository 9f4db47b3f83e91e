/*
 * Shows dialogs built from DialogParams, but only while the activity is at least resumed. The
 * factory turns the params' config into an AppDialog. The dialog is shown on the given fragment
 * manager or, when that is null, on the context's activity manager. The last shown dialog is then
 * kept in a list.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.api.core.ActivityStateProvider

class FragmentDialogPresenter(
	private val dialogFactory: DialogFactory,
	private val context: Context,
	private val activityStateProvider: ActivityStateProvider
) : ShowAlertDialogUseCase {
	private val dialogs = mutableListOf<AppDialog>()

	override fun showDialog(
		params: DialogParams,
		fragmentManager: FragmentManager?,
		dialogId: Int?
	) {
		// Dialogs are only shown while the activity is resumed.
		if (!activityStateProvider.state.value.isAtLeast(Lifecycle.State.RESUMED)) {
			return
		}
		val dialog = dialogFactory.transform(params.config)
		(fragmentManager ?: (context as AppCompatActivity).supportFragmentManager).apply {
			dialog.show(this, dialogId)
		}
		// Only the most recently shown dialog is recorded.
		dialogs.clear()
		dialogs.add(dialog)
	}
}
