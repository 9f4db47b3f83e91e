/*
 * Wraps an activity as a function that reads its default ViewModel creation extras on each call.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasProvider(
	private val activity: ComponentActivity,
) : () -> CreationExtras {
	override fun invoke() = activity.defaultViewModelCreationExtras
}
