package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.qexpress.tool.R

/** The Robot screen's risk management part: its button opens the limits' sheet (the loss and the profit limit). */
internal class RobotLimitsPart(private val limitsSheet: () -> RobotLimitsDialog) : Fragment(R.layout.robot_limits_part) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener { limitsSheet().show(childFragmentManager, "limits") }
    }
}
