package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qexpress.tool.R
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Robot tab's start part (what the Robot screen loads into its `startBtn` container): the
 * robot's status and the button that starts it on the chosen asset with the chosen amount and
 * money management, and stops it.
 */
internal class RobotStartFragment(
    private val trader: TraderImpl,
    private val assetsUpdater: AssetsUpdater,
    private val directionCalculator: BetAction,
    private val stopChecker: ResultSink,
    private val oneClickDealsUseCase: OneClickDealsUseCase,
    private val viewModelFactory: ViewModelFactory,
    private val reviewStorage: ReviewStorage,
    private val tradingReporter: RobotTradingReporter,
    private val robotIndicatorProvider: RobotIndicatorProvider,
    private val strategiesProvider: StrategyInstructionsProvider,
    private val robotTrading: RobotTrading,
) : Fragment(R.layout.fragment_robot_start) {

    private var commonStarted = false

    /** Reports the stop of the run the user started, with what it started from. */
    private var reportStop: (suspend () -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val status = view.findViewById<TextView>(R.id.robot_status)
        val button = view.findViewById<Button>(R.id.robot_start_button)
        // The screen's common steps (the robot's assets, its account, its mode) and the rate-app rule
        val common = ViewModelProvider(this, viewModelFactory)[RobotCommonViewModelBase::class.java]
        if (!commonStarted) {
            common.onInit()
            commonStarted = true
        }
        common.robotCommonViewsVisibilityControllerApi.setReady()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { common.stateJob.collect { showRateApp() } }
        }
        // The assets the robot picks from follow the platform's list while the tab shows
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { assetsUpdater.start() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                trader.isActive.collect { active ->
                    status.setText(if (active) R.string.robot_status_trading else R.string.robot_status_stopped)
                    button.setText(if (active) R.string.robot_stop else R.string.robot_start)
                    button.isEnabled = true
                }
            }
        }
        // A run ended at the profit or the loss limit shows the limit's sheet
        stopChecker.setActions({ showLimitSheet(this) }, null)
        button.setOnClickListener {
            button.isEnabled = false
            if (trader.isActive.value) stop() else start()
        }
    }

    private fun start() {
        viewLifecycleOwner.lifecycleScope.launch {
            val asset = trader.tradingAssetsProvider.selectedAssetState.filterNotNull().first()
            val accountMode = trader.accountModeSelectionUseCase.AccountMode.first()
            val strategy = trader.currentStrategyProvider.getStrategyCalculator(asset)
            // The first bet's amount is the strategy's current one
            val amount = (strategy as BalanceChecker).getBalance(null)
            val trade: suspend () -> Unit = {
                // The run starts fresh and its start is reported (RobotTradingStartCoroutine)
                RobotTradingStartCoroutine(robotTrading)()
                trader.startTrading(accountMode, stopChecker, accountMode != AccountMode.REAL, amount, strategy, directionCalculator)
                val user = trader.appData.currentUser.value
                reportStop = {
                    tradingReporter.notifyAmplitudeAboutStopTrading(accountMode, user?.demoBalance, user?.realBalance, amount.toLong(), "")
                }
            }
            // Without one-click deals the deal opens only once confirmed
            if (oneClickDealsUseCase.isEnabled().first()) {
                trade()
            } else {
                view?.findViewById<Button>(R.id.robot_start_button)?.isEnabled = true
                val mode = trader.currentStrategyProvider.strategySelectionUseCase.strategyFlow().first()
                val confirmation = BetConfirmUiState(
                    amount.toString(),
                    durationSeconds = trader.timeSelectionsProvider.getCurrentBetDurationSelection().duration.inWholeSeconds,
                    strategy = strategiesProvider.getStrategiesFlow().first().firstOrNull { it.mode == mode }?.let { BetConfirmStrategy(it.mode, it.title) },
                    indicator = robotIndicatorProvider.indicatorsFlow.first().firstOrNull { it.indicator.isSelected }?.indicator
                        ?: BetConfirmUiState.NO_INDICATOR,
                    onConfirm = trade,
                )
                BetConfirmBottomSheetDialogFragment(confirmation, oneClickDealsUseCase).show(childFragmentManager, "bet_confirm")
            }
        }
    }

    private suspend fun showLimitSheet(checker: ResultSink) {
        val profit = trader.formatDuration(abs(trader.balance.value))
        val params = if (checker is ProfitLimitStopChecker) {
            ProfitLimitParams(R.string.profit_limit_reached_title, profit, R.string.profit_limit_reached_description, profit)
        } else {
            ProfitLimitParams(R.string.loss_limit_reached_title, profit, R.string.loss_limit_reached_description, profit)
        }
        withContext(Dispatchers.Main) {
            if (isAdded) ProfitLimitDialog(params).show(childFragmentManager, "profit_limit")
        }
    }

    private suspend fun showRateApp() {
        if (childFragmentManager.findFragmentByTag("rate_app") != null) return
        showRateAppDialog()
        reviewStorage.setShown()
    }

    private fun stop() {
        // The trading job runs in the trader's scope: cancelling it ends the run
        trader.mainScope.coroutineContext.cancelChildren()
        trader.stop()
        reportStop?.let { GlobalScope.launch { it() } }
        reportStop = null
    }
}

/** The rate-app dialog over this screen (the Robot tab's, and the Account tab's Rate us): its chat button opens the Support tab. */
internal fun Fragment.showRateAppDialog() {
    val activity = requireActivity()
    RateAppDialog(
        RateAppDialogParamsSetup(
            activity.packageName,
            openChatAction = { activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.main_support_fragment },
            closeAction = {},
            noActionIfRated = {},
            buttonAction = { _, openStore -> if (openStore) openStore(activity.packageName) },
        )
    ).show(childFragmentManager, "rate_app")
}

private fun Fragment.openStore(packageName: String) {
    val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
    try {
        startActivity(market)
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}
