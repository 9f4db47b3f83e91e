package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.ContextThemeWrapper
import android.view.View
import com.qexpress.tool.R

/**
 * Click listener shared by several views; [kind] selects the action performed on [target].
 */
class ViewClickListener(
    val target: Any,
    val kind: Int,        // 0 = toggle password visibility; otherwise show asset popup
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Toggle password visibility
                val host = target as PasswordFieldHost
                val et = host.passwordField
                if (et != null) {
                    // Captured before the swap so the caret can be put back afterwards; negative
                    // means no selection.
                    val start = et.selectionEnd
                    val type = et.transformationMethod
                    if (type is PasswordTransformationMethod) {
                        et.transformationMethod = null
                    } else {
                        et.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // Restore caret
                    if (start >= 0) {
                        et.setSelection(start)
                    }

                    host.setupListeners()
                }
            }
            else -> {
                // Any kind other than 0 assumes target is a ReRegistrationFragment, or this cast
                // throws.
                val f = target as ReRegistrationFragment

                val vm = f.viewModel as AssetSelectionViewModel
                val assets = vm.assets.value

                // Show dropdown anchored to the clicked view
                val pm = AnchoredPopupMenu(
                    ContextThemeWrapper(view.context, R.style.Popup_AssetSelection),
                    view
                )
                // Titles are added in the order of assets; an empty list gives an empty popup.
                assets.map { asset -> asset.title }.forEach { title -> pm.menu.add(title) }

                pm.onMenuItemClickListener = MenuItemClickDispatcher(6, assets, f)

                // The popup can only be shown when it has an anchor
                if (!pm.popupHelper.tryShow()) {
                    // A popup that fails to show is treated as a programming error, not ignored.
                    throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                }
            }
        }
    }
}
