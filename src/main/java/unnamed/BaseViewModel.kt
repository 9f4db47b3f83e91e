package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.api.core.backend.repositories.app_data.models.CommonConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The main screen's state and the work it starts when the screen first comes up. */
abstract class BaseViewModel : ActionTarget() {
    abstract val bottomSheetDialogCreator: LiveData<Map<String, Any?>>
    abstract val bottomOffset: MutableLiveData<Int>
    abstract val DEFAULT_POSITION: MutableLiveData<Int>
    abstract val navigationState: MutableLiveData<NavigationState>
    abstract val platformAppFlowCollector: PlatformAppFlowCollector
    abstract val launchMode: MutableStateFlow<StartScreen.LaunchMode?>
    abstract val experimentsFlag: MutableLiveData<Boolean>

    abstract fun setEventsFlag(flag: Boolean)
    abstract fun appDataLive(): LiveData<CommonConfig?>
    abstract fun observeNavigation(navigationFlow: StateFlow<NavigationState>)
    abstract fun initExperimentsListener()
    abstract fun startListenForDeposit()
    abstract fun updateLaunchMode()
    abstract fun checkPlatformAppInstall()
    abstract fun setBottomSheetVisible(isVisible: Boolean)

    /** Starts what the screen keeps running: experiments, the deposit listener, the launch mode. */
    fun initialize() {
        initExperimentsListener()
        startListenForDeposit()
        updateLaunchMode()
        checkPlatformAppInstall()
    }
}
