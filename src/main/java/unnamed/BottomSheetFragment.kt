/*
 * Shows a bottom-sheet dialog whose view is a binding that the caller assigns, rather than one
 * this fragment inflates. setItems installs a pager adapter for the slides and attaches the dots
 * indicator to that pager. showBottomSheet adjusts the sheet and then shows it through the
 * activity's fragment manager. The binding must be set before setItems, showBottomSheet and
 * onCreateView run, and onDestroyView clears it again.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.qexpress.tool.R

class BottomSheetFragment(
    private val contextLocal: Context
) : BaseBottomSheetDialogFragment(), SlideItemsView
{
    // Assigned by the caller before the sheet is shown
    var binding: SlidesBottomSheetBinding? = null

    fun showBottomSheet(): BottomSheetFragment
    {
        val adapter = binding!!.viewPager.adapter
        // A null adapter counts as false, so the dots stay visible. One item gives true, and three
        // items give false.
        val hasOnlyOneSlide = adapter != null && adapter.itemCount <= 1

        if (hasOnlyOneSlide)
        {
            binding!!.dotsIndicator.visibility = View.GONE
            // The as? cast yields null if the pager's first child is not a RecyclerView, and the
            // overscroll change is then skipped.
            val recyclerView = binding!!.viewPager.getChildAt(0) as? RecyclerView
            recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        }

        // The button stays visible only if the caller attached a click listener before this call.
        if (!binding!!.button.hasOnClickListeners())
            binding!!.button.visibility = View.GONE

        // Throws ClassCastException if contextLocal is not an AppCompatActivity.
        show((contextLocal as AppCompatActivity).supportFragmentManager, "BOTTOM_SHEET")

        return this
    }

    override fun setItems(value: SlideData)
    {
        binding!!.viewPager.adapter = SlidePagerAdapter(value)
        binding!!.dotsIndicator.setViewPager2(binding!!.viewPager)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Returns the caller's view instead of inflating one, so it throws if the binding was
        // never set or was cleared.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setOnShowListener(DialogShowListener(view, 0))
    }

    override fun onDestroyView()
    {
        // Until the caller assigns a new binding, setItems, showBottomSheet and a recreated view
        // all throw.
        binding = null

        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface)
    {
        super.onDismiss(dialog)
    }
}
