/*
 * Exposes profile screen state as flows derived from the app data repository and routes nickname
 * edits through the change use case. Once onInit runs, the latest nickname, from the current short
 * user or an Update event, sits in a one-value replay buffer that drives the character counter and
 * the duplicate check in updateCountryName. Show events stop loading and display the error.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class ProfileViewModelBase(
    val appDataRepository: AppData,
    val profileCallbacks: ProfileCallbacks,
    val saveNicknameUseCase: StringCallback,
    val handleNicknameChangeUseCase: NicknameChangeUseCase,
    val showErrorUseCase: ErrorOperations,
    val reporter: AnalyticsReporter,
    activationStateProviderApi: ActivationStateProvider
) : ActionTarget() {

    val loadingState = MutableStateFlow(false)
    val isLoadingState = loadingState.asStateFlow()

    val errorFlow = showErrorUseCase.errorFlow()

    val shortUserNullFlow = IsNullFlow(appDataRepository.currentShortUser)

    /**
     * Replay of one keeps the latest nickname, so late collectors and first() get it at once; it
     * stays empty until onInit emits.
     */
    val countryLoader = MutableSharedFlow<String?>(replay = 1)
    val countryScope = countryLoader.asSharedFlow()

    val charCounterEnabled = MutableStateFlow(false)

    /**
     * combine emits nothing until both sources have a value; a null nickname counts as length 0,
     * while "abc" gives VisibleCharCounter(3).
     */
    val charCounterState = combine(charCounterEnabled, countryScope) { e, s ->
        if (e) CharCounterState.VisibleCharCounter(s?.length ?: 0) else CharCounterState.Empty
    }

    val userIdFlow = UserIdFlow(appDataRepository.currentUser)
    val userNameFlow = UserNameFlow(appDataRepository.currentUser)

    /**
     * The first lambda argument is the user's country field, resolved to a localized name or else
     * the raw code.
     */
    val userTextState = combine(
        UserTextFlow(appDataRepository.currentUser),
        appDataRepository.currentCountry
    ) { countryCode, localizedCountries ->
        CountryNameLoader(localizedCountries, countryCode).load()
    }

    val mutableFallbackState = MutableSharedFlow<String>()
    val fallbackState = mutableFallbackState.asSharedFlow()


    // Only forwards the value when it differs from the latest one
    open suspend fun updateCountryName(name: String) {
        // Suspends until a nickname has been emitted, so a call made before onInit's first
        // emission waits.
        val cur = countryScope.first()
        if (name == cur) return
        handleNicknameChangeUseCase.invoke(name)
    }

    init {
        activationStateProviderApi.injectMembers()
    }

    override fun onInit() {
        viewModelScope.launch {
            appDataRepository.currentShortUser.collect {
                countryLoader.emit(it?.nickname)
            }
        }
        viewModelScope.launch {
            handleNicknameChangeUseCase.events().collect {
                when (it) {
                    is ProfileEvent.Update -> {
                        countryLoader.emit(it.value)
                        showErrorUseCase.hideError()
                    }

                    is ProfileEvent.Show -> {
                        launchSafe { loadingState.value = false }
                        showErrorUseCase.show(viewModelScope, it)
                    }
                }
            }
        }
    }

}
