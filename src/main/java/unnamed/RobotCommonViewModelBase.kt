/*
 * Drives the shared state of robot screens. onInit waits for the visibility controller in one
 * coroutine. In another it initializes assets, waits for app data, and initializes and restores
 * trading and its options in that order, then registers logout handlers and starts collectors that
 * set the indicator mode. A separately shared flow turns review dialog counter values into show
 * events.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform

/**
 * Базовый ViewModel для общих компонентов Robot-фич.
 */
internal class RobotCommonViewModelBase(
    val appData: AppData,
    val assetsProvider: TradingAssetsProvider,
    val logoutManager: LogoutManager,
    val robotTradingOptions: RobotTradingOptions,
    val robotTrading: RobotTrading,
    val robotScreenStateProviderBase: RobotScreenStateProviderBase,
    val accountSelectionEnabledProvider: AccountSelectionEnabledProvider,
    val deeplinkManager: DeeplinkManager,
    val robotCommonViewsVisibilityControllerApi: RobotCommonViewsVisibilityController,
    val reviewDialogDeps: ReviewDialogDeps,
    val isShowUseCaseApi: IsShowValueUseCase,
) : ActionTarget() {

    val tradingStateFlow: StateFlow<Boolean?> = MutableStateFlow<Boolean?>(null).asStateFlow()

    /**
     * Kept so onCleared can remove exactly this listener; the reset lambda added just before it is
     * not kept, so it is never removed here.
     */
    private var logoutListener: (() -> Unit)? = null

    /**
     * Passes only true values, so it emits each time trading turns on and never when it turns off.
     */
    val tradingEnabledFlow: Flow<Boolean> = robotTrading
        .tradingEnabled
        .filter { it }

    /**
     * События показа диалога отзыва: на каждое значение счётчика проверяет условия показа.
     */
    val stateJob: SharedFlow<Unit> = reviewDialogDeps
        .dialogState
        .collect()
        .transform<Int, Unit> {
            // Runs for every counter value. Because shareIn with Eagerly starts collecting right
            // away in viewModelScope, the check and the analytics call run even when nothing
            // subscribes.
            if (shouldShowIndicators()) {
                emit(Unit)
                reviewDialogDeps.analytics.trackShown(getRobotAccountName())
            }
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * Общий инициализирующий пайплайн роботов.
     */
    override fun onInit() {
        launchInInit {
            robotCommonViewsVisibilityControllerApi.awaitReady()
        }
        launchInInit {
            assetsProvider.init()
            // first() suspends until appData.initialized emits its first value, whatever that
            // value is, so trading is set up only after it.
            appData.initialized.first()
            robotTrading.init(viewModelScopeProvider = { viewModelScope })
            robotTrading.restoreTrading()
            robotTradingOptions.init { viewModelScope }

            // Registered only after the steps above finish. The Trader's run outlives the screen
            // (RobotTrading), so the part that ends it holds no view model and stays after onCleared.
            val trading = robotTrading
            val assets = assetsProvider
            logoutManager.onLogout.add {
                trading.reset(true)
                assets.resetState()
            }
            val listener: () -> Unit = { robotScreenStateProviderBase.setMode(IndicatorsMode.DefaultIndicators) }
            logoutListener = listener
            logoutManager.onLogout.add(listener)

            // Started inside the setup coroutine, so these collectors run only after trading is
            // restored and the logout handlers are added.
            launchInInit {
                // This collector and the one below both write the mode, so the latest emission
                // from either one wins.
                robotTrading.tradingEnabled.collect { isTrading ->
                    if (isTrading) {
                        robotScreenStateProviderBase.setMode(IndicatorsMode.Trading)
                    } else {
                        robotScreenStateProviderBase.setMode(IndicatorsMode.DefaultIndicators)
                    }
                }
            }
            // При смене счёта сбрасываем режим экрана и снова разрешаем выбор счёта
            launchInInit {
                // Each collected value resets the mode and re-enables account selection; the value
                // itself is ignored.
                appData.isVisible.collect {
                    robotScreenStateProviderBase.setMode(IndicatorsMode.DefaultIndicators)
                    accountSelectionEnabledProvider.setEnabled(true)
                }
            }
        }
    }

    /**
     * Нужно ли показывать диалог отзыва: на реальном счёте порог 1, на демо — 2,
     * либо показ запрошен отдельно; функция должна быть включена.
     */
    private suspend fun shouldShowIndicators(): Boolean {
        val isReal = appData.isVisible.value
        val count = reviewDialogDeps.dialogState.getCount(isReal)
        // && binds before ||, so on a real account a count of 1 passes, while on demo a count of 1
        // fails and 2 passes.
        val thresholdReached = isReal && count >= 1 || !isReal && count >= 2
        val forced = reviewDialogDeps.reviewStorage.isForced()
        // A disabled toggle returns false even when the show is forced.
        if (!reviewDialogDeps.featureToggle.isEnabled() || !thresholdReached && !forced) {
            return false
        }
        // The storage is updated with null before canShow is read, so the answer reflects the
        // state after that update.
        reviewDialogDeps.reviewStorage.update(null)
        return reviewDialogDeps.reviewStorage.canShow()
    }

    override fun onCleared() {
        // Only the mode-reset listener is removed; super.onCleared runs last.
        logoutListener?.let { logoutManager.onLogout.remove(it) }
        logoutListener = null
        super.onCleared()
    }

    /**
     * Возвращает активное имя счета для робота.
     */
    fun getRobotAccountName() = if (appData.isVisible.value) {
        "robot_real"
    } else {
        "robot_demo"
    }
}
