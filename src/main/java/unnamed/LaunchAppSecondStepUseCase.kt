package unnamed

import androidx.lifecycle.lifecycleScope
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.app_data.models.CommonConfigRequest
import kotlinx.coroutines.launch

/**
 * The launch step of MainActivity's launch screen: the app's API is reached by loading the config,
 * the update is Play's or the one the config's minimal version asks for, and the launch goes on
 * to the first screen ([openFirstScreen]).
 */
class LaunchAppSecondStepUseCase private constructor(
    private val activity: MainActivity,
    component: CoreComponent,
    private val checker: PlayUpdateChecker,
    private val dialogs: NetworkDialogHost = NetworkDialogHost(AlertErrorDialogNavigator(activity)),
) : LaunchAppSecondStepUseCaseBase(
    activity, checker, dialogs, component.getConfigUseCase
) {
    constructor(activity: MainActivity) : this(
        activity,
        CoreComponent.obtain(activity),
        PlayUpdateChecker(activity, CoreComponent.obtain(activity).appUpdateManager),
    )

    init {
        checker.isVersionBelowRequired = { isAppVersionLessThanRequired(this) }
        // The dialogs show while the activity is started
        activity.lifecycleScope.launch { InitShouldShowNetworkDialogCoroutine(NetworkManager(activity), dialogs)() }
    }

    override suspend fun awaitConnection(): Boolean? =
        if (configUseCase.execute(configRequest()) is ResultOk) true else null

    override fun onStart() {
        activity.lifecycleScope.launch { checkForUpdates(this@LaunchAppSecondStepUseCase) }
    }

    override suspend fun navigateNext() = LaunchAppThirdStepUseCase(activity).finishLaunching()

    override fun configRequest(): CommonConfigRequest = ConfigRequestFactory(context).create()
}
