/*
 * Looks up every Robot-screen view once, in the constructor, from a root that is already inflated.
 * A layout without one of these ids therefore fails here: findViewById returns null into a
 * non-null property and throws. The parts, dividers and start button are typed as ViewGroup, so
 * each must be a container in the layout, or the cast fails.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.qexpress.tool.R

/** The Robot screen's scroll and its part containers (layout robot_common). */
class RobotCommonContentBinding(val root: View) {
    /**
     * Only the scroll view is typed as a plain View; every other lookup here needs a ViewGroup.
     */
    val mainScrollView: View = root.findViewById(R.id.mainScrollView)
    val investmentPart: ViewGroup = root.findViewById(R.id.investmentPart)
    val dividerInvestmentAccount: ViewGroup = root.findViewById(R.id.dividerInvestmentAccount)
    val accountSelectionPart: ViewGroup = root.findViewById(R.id.accountSelectionPart)
    val dividerAccountOptions: ViewGroup = root.findViewById(R.id.dividerAccountOptions)
    val optionsPart: ViewGroup = root.findViewById(R.id.optionsPart)
    val assetsPart: ViewGroup = root.findViewById(R.id.assetsPart)
    val indicatorPart: ViewGroup = root.findViewById(R.id.indicatorPart)
    val strategiesPart: ViewGroup = root.findViewById(R.id.strategiesPart)
    val dividerStrategiesRiskManagement: ViewGroup = root.findViewById(R.id.dividerStrategiesRiskManagement)
    val riskManagementPart: ViewGroup = root.findViewById(R.id.riskManagementPart)
    val dividerRiskManagementFooter: ViewGroup = root.findViewById(R.id.dividerRiskManagementFooter)
    /**
     * The start button is read as a container, so its clickable view may sit inside it.
     */
    val startBtn: ViewGroup = root.findViewById(R.id.startBtn)
    val realAccountActivationPart: ViewGroup = root.findViewById(R.id.realAccountActivationPart)
    val dividerRealAccountActivation: ViewGroup = root.findViewById(R.id.dividerRealAccountActivation)
    val footerPart: ViewGroup = root.findViewById(R.id.footerPart)
    val dividerUnderFooter: ViewGroup = root.findViewById(R.id.dividerUnderFooter)
    val dividerUnderFooterBig: ViewGroup = root.findViewById(R.id.dividerUnderFooterBig)
}
