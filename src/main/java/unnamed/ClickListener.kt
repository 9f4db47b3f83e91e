/*
 * Click listener that runs a supplied callback if it has one. Without a callback, it launches a
 * coroutine in the owner's view model: ClickCoroutine for type 0 and AlternateClickCoroutine for
 * any other type.
 */
package unnamed

import android.view.View

class ClickListener(
    @JvmField val owner: ClickOwner?,
    @JvmField val clickType: Int
) : View.OnClickListener {
    var callback: (() -> Unit)? = null
        private set
    val kind: Int get() = clickType

    /**
     * Runs [callback] on click; kind 0 is a plain click, any other kind an edit click.
     */
    constructor(callback: () -> Unit, kind: Int) : this(null, kind) {
        this.callback = callback
    }

    override fun onClick(v: View?) {
        // The local copy lets the mutable property be smart-cast to non-null.
        val callback = callback
        if (callback != null) {
            when (kind) {
                0 -> {
                    callback()
                }
                else -> {
                    callback()
                }
            }
            return
        }
        // This is reached only when there is no callback, so owner must be non-null here or the
        // assertion throws.
        when (clickType) {
            0 -> {
                val viewModel = owner!!.viewModel
                viewModel.launchIn(ClickCoroutine(viewModel, null))
            }

            else -> {
                val viewModel = owner!!.viewModel
                viewModel.launchIn(AlternateClickCoroutine(viewModel, null))
            }
        }
    }
}
