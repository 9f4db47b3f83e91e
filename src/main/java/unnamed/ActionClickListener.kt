/*
 * Routes a click, by kind, to the TextFieldViewModel held as the owner's provider, either
 * launching a ClickCoroutine on it or dismissing it.
 */
package unnamed

import android.view.View

class ActionClickListener(private val owner: FormPresenter, private val kind: Int) : View.OnClickListener {

    // Kind 0 launches the click coroutine; any other kind dismisses.
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The cast throws if provider is not a TextFieldViewModel.
                val bottomSheet = owner.provider as TextFieldViewModel
                CoroutineScopeUtils.launchCoroutine(bottomSheet, ClickCoroutine(bottomSheet, null))
            }
            else -> {
                (owner.provider as TextFieldViewModel).dismiss()
            }
        }
    }
}
