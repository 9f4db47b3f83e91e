/*
 * Adapts a no-argument action into a View callback that ignores the view it receives.
 */
package unnamed

import android.view.View

class ViewActionRunner(private val action: () -> Unit) : Function1<View, Unit> {
    override fun invoke(view: View) {
        action.invoke()
    }
}
