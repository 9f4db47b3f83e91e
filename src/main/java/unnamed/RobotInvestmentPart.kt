/*
 * onViewCreated wires the card. It maps the selected asset to an AssetState and picks the selected
 * indicator from the list, handing each to a collector bound to STARTED. It then takes the
 * investment view model, attaches a chart presenter, and assigns robotInvestmentViewModel and
 * initLineChartUseCase before launching the chart and animation collectors. Last, it fades in a
 * balance text rebuilt from the account mode and the user.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.api.core.backend.repositories.user.models.common.CommonUser
import com.qexpress.tool.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * The Robot tab's investment card (the part the Robot screen shows above its start part): the
 * robot's asset, the indicator it trades by and the chosen account's balance as the app knows it.
 */
class RobotInvestmentPart(
    private val selectedAsset: Flow<BetRequestSource?>,
    private val appData: AppData,
    private val accountModeSelectionUseCase: AccountModeSelectionUseCase,
    private val robotIndicatorProvider: RobotIndicatorProvider,
    val isShowUseCaseApi: IsShowValueUseCase,
    private val viewModelFactory: ViewModelFactory,
) : Fragment(R.layout.robot_investment_part) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = RobotInvestmentBinding(view)
        val owner = viewLifecycleOwner
        // A null asset is filtered out, so the card keeps its last asset rather than clearing.
        val assets = selectedAsset.filterNotNull().map { AssetState(null, it.icon, it.assetName, it.asset.assetGroup.name) }
        owner.lifecycleScope.launch { InvestmentFlowCollector(owner, Lifecycle.State.STARTED, assets, binding, this@RobotInvestmentPart).collect() }
        // Lists without a selected indicator emit nothing.
        val indicator = robotIndicatorProvider.indicatorsFlow.mapNotNull { list -> list.firstOrNull { it.indicator.isSelected }?.indicator }
        owner.lifecycleScope.launch {
            InvestmentFlowCollector2(owner, Lifecycle.State.STARTED, indicator, binding, this@RobotInvestmentPart).collectIndicators()
        }
        // The chart: the robot's asset's candles, then its latest value each animation interval
        val viewModel = ViewModelProvider(this, viewModelFactory)[RobotInvestmentViewModelBase::class.java]
        // The cast needs the factory's view model to hold a RobotChartLoader as its
        // loadChartUseCase; any other type throws here.
        val loader = viewModel.loadChartUseCase as RobotChartLoader
        // The presenter and its three helpers all receive this same times instance.
        val times = ChartStartTimeProvider()
        val presenter = ChartBetUseCases(times, PriceLinesUseCase(times), AddBetOnChartUseCase(times), ChartInitialDragHandler(times))
        presenter.attachChart(view.findViewById<ChartHost>(R.id.investment_chart))
        robotInvestmentViewModel = viewModel
        initLineChartUseCase = InvestmentLineChart(presenter, loader)
        // onInit runs only when there is no saved state, so a configuration change, which keeps
        // the view model, does not start it again.
        if (savedInstanceState == null) viewModel.onInit()
        owner.lifecycleScope.launch { InitChartFlowCollectorsLaunch(owner, Lifecycle.State.STARTED, loader.results, this@RobotInvestmentPart)() }
        // The add-value loop runs only while STARTED and restarts at each start.
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED) { startAnimatedAddValueLoop(this, this@RobotInvestmentPart) } }
        // The chosen account's balance, faded in anew on each change
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine waits for both a mode and a non-null user; distinctUntilChanged skips a
                // BalanceInfo equal to the previous one, and collectLatest cancels a fade still
                // running when a new balance arrives.
                combine(accountModeSelectionUseCase.AccountMode, appData.viewModelFactory.filterNotNull(), ::balanceInfo)
                    .distinctUntilChanged()
                    .collectLatest { fadeBalanceText(binding.balanceText, FADE_DURATION_MILLIS, it, this@RobotInvestmentPart) }
            }
        }
    }

    /**
     * REAL yields the real-account label plus a space, the user's currency code and real balance;
     * any other mode yields the demo label, the literal currency "DEMO" and the demo balance.
     */
    private fun balanceInfo(accountMode: AccountMode, user: CommonUser): BalanceInfo =
        if (accountMode == AccountMode.REAL) {
            BalanceInfo(getString(R.string.account_real) + " ", user.currencyCode, user.realBalance, R.color.white)
        } else {
            BalanceInfo(getString(R.string.account_demo) + " ", "DEMO", user.demoBalance, R.color.white)
        }

    /** The investment chart's view model and drawing. */
    internal var robotInvestmentViewModel: RobotInvestmentViewModelBase? = null

    /**
     * Read-only view of robotInvestmentViewModel; it is null until onViewCreated sets it.
     */
    internal val robotEvents: RobotInvestmentViewModelBase? get() = robotInvestmentViewModel

    /**
     * Reading this before onViewCreated assigns it throws, since it is lateinit.
     */
    internal lateinit var initLineChartUseCase: InitLineChartUseCase

    companion object {
        /**
         * Length of the balance fade in milliseconds.
         */
        const val FADE_DURATION_MILLIS = 300L

        /** How often the investment chart adds a value. */
        const val animationDurationMillis = 1000L
    }
}
