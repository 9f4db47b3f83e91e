/*
 * Holds one observable flag for each part, divider and the start button of the Robot screen. Each
 * starts true and changes only when a caller sets its value.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether each part and separator of the Robot screen shows: all do. */
class RobotPartsVisibility {
    val investmentPart = MutableStateFlow(true)
    val dividerInvestmentAccount = MutableStateFlow(true)
    val accountSelectionPart = MutableStateFlow(true)
    val dividerAccountOptions = MutableStateFlow(true)
    val optionsPart = MutableStateFlow(true)
    val assetsPart = MutableStateFlow(true)
    val indicatorPart = MutableStateFlow(true)
    val strategiesPart = MutableStateFlow(true)
    val dividerStrategiesRiskManagement = MutableStateFlow(true)
    val riskManagementPart = MutableStateFlow(true)
    val dividerRiskManagementFooter = MutableStateFlow(true)
    /**
     * The start part that RobotStartFragment provides fills this container.
     */
    val startBtn = MutableStateFlow(true)
    val realAccountActivationPart = MutableStateFlow(true)
    val dividerRealAccountActivation = MutableStateFlow(true)
    val footerPart = MutableStateFlow(true)
    /**
     * The two under-footer dividers have separate flags, so either can be hidden alone.
     */
    val dividerUnderFooter = MutableStateFlow(true)
    val dividerUnderFooterBig = MutableStateFlow(true)
}
