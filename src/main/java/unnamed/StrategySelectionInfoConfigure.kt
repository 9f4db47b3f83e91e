package unnamed

import androidx.core.view.isVisible
import com.qexpress.tool.R

/** Shows [info] on a strategy card: its name, risk, the balance it wants and whether it is PRO. */
fun StrategySelectionInfoBinding.configure(info: StrategyInfo) {
    strategySelectionTitle.setText(info.title)
    strategySelectionRiskLabel.setText(info.riskInfo.labelRes)
    strategySelectionAtLeast.text = root.context.getString(R.string.recommended_balance_text, info.price)
    strategySelectionAtLeast.isVisible = info.price.isNotEmpty()
    strategySelectionPro.isVisible = info.isPro
}
