/*
 * A singleton function object that maps each View to ViewInjector.inject's result wherever a
 * (View) -> Any? is expected.
 */
package unnamed

import android.view.View

object ViewMapper : Function1<View, Any?> {
    override fun invoke(view: View): Any? {
        // Returns a ViewInjector.inject(view) object
        return ViewInjector.inject(view)
    }
}
