/*
 * Forwards each observed Boolean to StateHolder.setState, passing 2 for true and 1 otherwise.
 */
package unnamed

import androidx.lifecycle.Observer

class BooleanConsumer : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        when (value) {
            true -> StateHolder.setState(2)
            else -> StateHolder.setState(1)
        }
    }
}
