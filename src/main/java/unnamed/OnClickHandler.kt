/*
 * Routes a view click to one of six branches picked by the integer action, each casting the owner
 * to the type it expects. The branches do nothing, cancel a story's progress job, launch a
 * view-model block, reset to the support screen, show an asset-selection popup, or go back from a
 * chat fragment.
 */
package unnamed

import android.view.ContextThemeWrapper
import android.view.View
import com.jivosite.sdk.ui.chat.JivoChatFragment
import com.qexpress.tool.R
import kotlinx.coroutines.launch

// The action selects which click behaviour runs for the owner.
class OnClickHandler(val owner: Any, val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // An owner of the wrong type for the action fails with a ClassCastException at the cast,
        // before any work is done.
        when (this.action) {
            0 -> {
                // Clicks need no handling on this screen.
                owner as ScreenOwner
            }
            1 -> {
                owner as StoryViewHolder
                owner.jobWatchProgress.cancel()
            }
            2 -> {
                owner as FormScreen
                val target = owner.target!!
                val ktViewModel = target as ViewModelTarget
                // The block runs asynchronously in the view model's scope, so onClick returns
                // before it finishes.
                getViewModelScope(ktViewModel).launch(block = ViewModelLaunchBlock(ktViewModel))
            }
            3 -> {
                owner as ResourceHolder
                val screenTarget = owner.target!! as SupportScreenTarget
                val accountType = AccountType2.ACCOUNT
                screenTarget.configHolder.currentScreen.value = "support"
                screenTarget.router.reset()
                screenTarget.loading.isVisible = false
                screenTarget.dialogs.dismiss()
            }
            4 -> {
                owner as AuthorizationFragment
                val authorizationViewModel = owner.viewModel!! as AuthorizationViewModel
                val selectableItems = authorizationViewModel.selectableItems.value
                val wrapper = ContextThemeWrapper(v.context, R.style.Popup_AssetSelection)
                val assetSelectionPopup = AssetSelectionPopup(wrapper, v)
                val titles = selectableItems.map { it.title }
                // Titles are added in the same order as selectableItems, which the listener also
                // receives.
                for (title in titles) {
                    assetSelectionPopup.items.add(title)
                }
                assetSelectionPopup.listener = ChatChipListener(selectableItems, owner)
                val popupHelper = assetSelectionPopup.popupHelper
                // A false result from tryShow means the popup was not shown, and it is turned into
                // an IllegalStateException.
                if (!popupHelper.tryShow()) {
                    throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                }
            }
            else -> {
                owner as JivoChatFragment
                // No back press happens when the fragment has no activity.
                owner.getActivity()?.onBackPressed()
            }
        }
    }

}
