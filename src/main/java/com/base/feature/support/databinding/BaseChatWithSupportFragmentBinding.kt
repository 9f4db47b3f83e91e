/*
 * The binding holds the inflated root and its FrameLayout; inflate builds both from the layout in
 * one step.
 */
package com.base.feature.support.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.qexpress.tool.R
import unnamed.ScreenBinding

/** The views of layout base_chat_with_support_fragment: the container the SDK's chat screen goes into. */
class BaseChatWithSupportFragmentBinding(
    private val rootView: View,
    val fragmentContainer: FrameLayout,
) : ScreenBinding {
    /**
     * The inflated layout root, not the container inside it.
     */
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BaseChatWithSupportFragmentBinding {
            // Inflating without attaching makes inflate return the layout's own root rather than
            // parent; a null parent leaves the root unattached.
            val root = inflater.inflate(R.layout.base_chat_with_support_fragment, parent, false)
            if (attachToParent) parent?.addView(root)
            // The container must exist in the layout, since the constructor takes it as non-null.
            return BaseChatWithSupportFragmentBinding(root, root.findViewById(R.id.fragment_container))
        }
    }
}
