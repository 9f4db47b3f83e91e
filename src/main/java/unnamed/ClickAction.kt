/*
 * Routes one view click to an action picked by an integer fixed at construction, casting the
 * untyped target and extra to the types that action expects. Most branches either pass a value
 * from extra to a callback held by target, or dismiss a sheet and then run a callback carried in
 * extra. A target or extra of the wrong type throws ClassCastException only when the click
 * happens.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Click listener shared by several screens; [caseId] selects the action that runs. */
class ClickAction(@JvmField val caseId: Int, @JvmField val target: Any?, @JvmField val extra: Any?) :
    View.OnClickListener{
    @OptIn(DelicateCoroutinesApi::class)
    override fun onClick(view: View?) {
        when(caseId){
            0 -> {
                val holder = target as AppCoroutineDispatchers
                val hostFragment = extra as HostFragment

                val viewModel = holder.target as HostViewModel

                // GlobalScope ties the logout coroutine to no screen, and the splash screen is
                // shown without waiting for it.
                GlobalScope.launch {
                    viewModel.logOut()
                }

                // The flag is set before showSplashScreen runs, so that call already sees it as
                // true.
                hostFragment.isClearing = true
                hostFragment.showSplashScreen(null)
            }

            1 -> {
                val fragment = target as DialogWithEditTextFragment
                val binding = extra as DialogWithEditTextBinding

                // The listener gets the text as it is at click time, as a String snapshot.
                fragment.listener.invoke(binding.editText.text.toString())
            }

            2 -> {
                val holder = target as AssetListHolder
                val tradingAsset = extra as GetHotBetRequest

                holder.onAssetClickListener.invoke(tradingAsset)
            }

            3 -> {
                val controller = target as EditorController
                val fieldId = extra as FieldId

                controller.onFieldClick.invoke(fieldId)
            }

            4 -> {
                val sheet = target as IndicatorsSheetItem
                val data = extra as UnlockIndicatorsData

                sheet.dismiss()
                data.action.invoke()
            }

            5 -> {
                val sheet = target as BetConfirmBottomSheetDialogFragment
                val params = extra as BetConfirmUiState

                // lifecycleScope is cancelled when the sheet is destroyed, and dismiss is called
                // without waiting for onConfirm.
                sheet.lifecycleScope.launch {
                    params.onConfirm()
                }

                sheet.dismiss()
            }

            6 -> {
                val sheet = target as BettingBeakersBottomSheetItem
                val data = extra as BettingBeakersData

                sheet.dismiss()
                data.onPositiveClick.invoke()
            }

            else -> {
                // Any caseId other than 0 to 6, including negatives, falls through to this branch.
                val sheet = target as ItemLineBettingBeakers
                val data = extra as BettingBeakersData

                sheet.dismiss()
                data.onPositiveClick.invoke()
            }
        }

    }
}
