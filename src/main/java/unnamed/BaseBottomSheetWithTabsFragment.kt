/*
 * Base for bottom sheets that show a title, a close icon, a row of tabs and a pager from one
 * shared binding layout. Subclasses supply the tab list, an optional title and the pager adapter,
 * and onViewCreated wires them in. Every dismissal, from the close icon or otherwise, ends in the
 * onDismissed hook.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class BaseBottomSheetWithTabsFragment<A : FragmentStateAdapter, VM: BaseViewModel>: BaseBindingFragment<VM, BottomSheetWithTabsFragmentBinding>(){

    abstract val tabs: ArrayList<TabItem>
    open val title: String = ""

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetWithTabsFragmentBinding
        get() = BottomSheetWithTabsFragmentBinding::inflate

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            closeIcon.setOnClickListener {
                dismiss()
            }
            this.title.text = this@BaseBottomSheetWithTabsFragment.title
            // Each tab goes in at its own position. The third argument selects only the first tab
            // added, because tabCount is zero at that moment.
            tabs.forEach { tabItem ->
                tabContainer.addTab(
                    tabContainer.newTab().setText(tabItem.title),
                    tabItem.position,
                    tabContainer.tabCount == 0
                )
            }
            viewPager.adapter = createAdapter()
        }
    }

    abstract fun createAdapter(): FragmentStateAdapter2

    open fun onDismissed() {

    }

}
