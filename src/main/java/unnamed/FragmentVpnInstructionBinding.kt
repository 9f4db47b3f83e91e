/*
 * Holds the VPN instructions layout's root, list, toolbar and download button, all passed in
 * already found; getRoot hands back the root.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.api.resources.CenteredToolbar
import com.google.android.material.button.MaterialButton

/** The VPN instructions screen (layout fragment_vpn_instruction). */
class FragmentVpnInstructionBinding(
    private val rootView: ConstraintLayout,
    val vpnRecyclerView: RecyclerView,
    val toolbar: CenteredToolbar,
    val downloadVpnButton: MaterialButton,
) : ScreenBinding {
    override fun getRoot(): View = rootView
}
