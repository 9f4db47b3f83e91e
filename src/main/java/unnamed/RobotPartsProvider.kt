package unnamed

import androidx.fragment.app.Fragment

/**
 * The Robot screen's parts ([PartsNavigator] loads one into each container of [RobotCommonFragment]),
 * each made anew from the app's graph.
 */
internal class RobotPartsProvider(private val core: CoreComponent) : PartsProvider {
    override fun investment(): Fragment = RobotInvestmentPart(
        core.trader.tradingAssetsProvider.selectedAssetState, core.appData, core.accountModeSelectionUseCase, core.robotIndicatorProvider,
        core.isShowUseCase, core.robotViewModelFactory,
    )

    override fun strategies(): Fragment = core.robotStrategiesFragment()

    override fun start(): Fragment = core.trader.let {
        RobotStartFragment(
            it, core.assetsUpdater, core.directionCalculator, core.stopChecker, core.oneClickDealsUseCase, core.robotViewModelFactory,
            core.reviewDialogDeps.reviewStorage, core.robotTradingReporter, core.robotIndicatorProvider, core.strategiesProvider, core.robotTrading,
        )
    }

    override fun indicator(): Fragment = RobotIndicatorPart(core.robotIndicatorProvider, core::indicatorsSheet)

    // The user's accounts; a tap chooses one (the account mode the robot and the investment card follow)
    override fun accountSelection(): Fragment = AccountItemViewModelProvider(
        ViewModelFactory(mapOf(AccountItemViewModel::class.java to {
            AccountItemViewModel(
                core.appData, object : AccountSelectionCallbacks {}, SelectAccountUseCase(core.accountModeSelectionUseCase),
                RealAccountIdUseCase(core.appData), core.accountModeSelectionUseCase, core.accountSelectionEnabledProvider,
            )
        })),
        object : BindingProviderFactory {}, object : AccountItemResourceProvider {},
    )

    override fun options(): Fragment = core.tradingOptionsFragment()

    // No file of the first commit is the risk management part: the limits' sheet opens from a plain one
    override fun riskManagement(): Fragment = RobotLimitsPart(core::robotLimitsDialog)

    override fun assets(): Fragment = core.assetSelectionPart()

    // No file of the first commit holds these parts yet: their containers stay empty.
    override fun realAccountActivation(): Fragment = Fragment()

    override fun footer(): Fragment = Fragment()
}
