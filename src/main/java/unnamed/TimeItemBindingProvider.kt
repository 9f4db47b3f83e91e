package unnamed

import android.view.View

/** The views of one bet duration's row; [root] is the row the holder shows. */
interface TimeItemBindingProvider {
    val root: View
}
