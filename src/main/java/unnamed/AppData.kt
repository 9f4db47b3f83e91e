package unnamed

import com.api.core.backend.domain.models.responseModels.AccountType
import com.api.core.backend.domain.models.responseModels.CommonAccount
import com.api.core.backend.domain.models.responseModels.CommonAccounts
import com.api.core.backend.domain.models.responseModels.CommonMinMaxBet
import com.api.core.backend.domain.models.responseModels.CommonMinimumDeposit
import com.api.core.backend.repositories.app_data.models.CommonConfig
import com.api.core.backend.repositories.app_data.models.CommonCountriesLocalized
import com.api.core.backend.repositories.assets.models.CommonAssets
import com.api.core.backend.repositories.assets.models.PlatformAssetApi
import com.api.core.backend.repositories.currency.models.CommonCurrencies
import com.api.core.backend.repositories.currency.models.CommonCurrencyInfo
import com.api.core.backend.repositories.support.models.common.CommonKnowledgeBaseValues
import com.api.core.backend.repositories.user.models.common.CommonShortUser
import com.api.core.backend.repositories.user.models.common.CommonToken
import com.api.core.backend.repositories.user.models.common.CommonUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The app's shared state. */
class AppData {
    /** Whether the user is typing in the support chat (ChatInitializer follows it). */
    val isTyping = androidx.compose.runtime.mutableStateOf(false)

    val connectionState = MutableStateFlow(ConnectionState.CLOSE)

    /** The platform session the websocket signs in with. */
    val commonToken = MutableStateFlow<CommonToken?>(null)

    val readyFlag = MutableSharedFlow<Boolean>(replay = 1)

    val connectionEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    val isAuthorized = MutableSharedFlow<Boolean>(replay = 1)

    /** The user as the app's API keeps it, and whether it was found there. */
    val userData = MutableStateFlow<CommonShortUser?>(null)

    val isUserLoaded = MutableStateFlow(false)

    val minimumDeposit = MutableStateFlow<CommonMinimumDeposit?>(null)

    /** The config from the app's API, null until loaded (GetConfigUseCase). */
    val configState = MutableStateFlow<CommonConfig?>(null)

    val commonConfig: Flow<CommonConfig> = configState.filterNotNull()

    /** The config under the strategies' name. */
    val configFlow: MutableStateFlow<CommonConfig?> get() = configState

    /** The config under the currency lookup's name. */
    val config: MutableStateFlow<CommonConfig?> get() = configState

    /** The platform's currencies (CurrencyFetcher), with the demo one. */
    val onInit = MutableStateFlow<CommonCurrencies?>(null)

    /** The currencies under the currency lookup's name. */
    val currencies: MutableStateFlow<CommonCurrencies?> get() = onInit

    /** Every emission clears the asset lists. */
    val analytics = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    /** The assets as the platform sent them, the ones the app shows, and the crypto ones it hides. */
    val platformAssetsState = MutableStateFlow<List<PlatformAssetApi>>(emptyList())

    val commonAssetsState = MutableStateFlow<CommonAssets?>(null)

    val cryptoAssetsState = MutableStateFlow<List<PlatformAssetApi>>(emptyList())

    /** The signed-in platform user. */
    val currentUser = MutableStateFlow<CommonUser?>(null)

    /** The same user under the robot's names. */
    val userFlow: MutableStateFlow<CommonUser?> get() = currentUser

    val user: MutableStateFlow<CommonUser?> get() = currentUser

    val currentUserFlow: MutableStateFlow<CommonUser?> get() = currentUser

    /** The demo and the real account's currency signs (the robot options show the chosen mode's). */
    val balance: Flow<String?> get() = currentUser.map { it?.demoCurrencySign }

    val balanceFlow: Flow<String?> get() = currentUser.map { it?.currencySign }

    /** A change of the chosen account mode as the robot options follow it. */
    val accountModeState = MutableStateFlow(AccountMode.DEMO)

    /** The account mode state under the account part's name. */
    val modeFlow: StateFlow<AccountMode> get() = accountModeState

    private val limitsScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    /** The deal limits of the demo and the real account's currency (the user's deal maximum), null until known. */
    val demoCurrencyInfo: StateFlow<CurrencyInfo?> = currentUser
        .map { user -> user?.let { CurrencyInfo(it.maxBet.toLong()) } }
        .stateIn(limitsScope, SharingStarted.Eagerly, currentUser.value?.let { CurrencyInfo(it.maxBet.toLong()) })

    /** The user's min/max deal amounts (BetMinMaxValuesCoroutine). */
    val currencyInfoFlow = MutableStateFlow<CommonCurrencyInfo?>(null)

    val minMaxInfo: MutableStateFlow<CommonCurrencyInfo?> get() = currencyInfoFlow

    /** The min/max bet per currency code (lower case) of the user's accounts. */
    val minMaxMap = MutableStateFlow<Map<String, CommonMinMaxBet>>(emptyMap())

    /** The bet limits as BetLimitProvider queries them. */
    val appConfigSource = AppConfigSource(minMaxMap)

    val realCurrencyInfo: StateFlow<CurrencyInfo?> get() = demoCurrencyInfo

    /** The platform's time in milliseconds, null until known. */
    val serverTime = MutableStateFlow<Long?>(null)

    val cachedServerTime: MutableStateFlow<Long?> get() = serverTime

    /** The robot's chosen asset for the bet duration, null when none is chosen. */
    val selectedDuration = MutableStateFlow<Any?>(null)

    /** The asset lists under the robot's names: the shown ones and all the platform sent. */
    val assetsFlow: MutableStateFlow<CommonAssets?> get() = commonAssetsState

    val assetListFlow: MutableStateFlow<List<PlatformAssetApi>> get() = platformAssetsState

    /** Whether deposits are reported; null until known. */
    val depositTracking = MutableStateFlow<Boolean?>(null)

    /** The signed-in user under the support screen's name. */
    val userState: MutableStateFlow<CommonUser?> get() = currentUser

    /** Whether the app filters what it shows: on while the config hides the platform. */
    val filterEnabledFlow: Flow<Boolean> = commonConfig.map { !it.isShow }

    /** The account type whose knowledge base the support screen shows. */
    val knowledgeBaseValues = MutableStateFlow(AccountMode.DEMO)

    /** The knowledge base last loaded, null until loaded (FetchKnowledgeBaseValuesUseCase). */
    val knowledgeBase = MutableStateFlow<CommonKnowledgeBaseValues?>(null)

    /** The user as the app's API keeps it, under the profile's name. */
    val currentShortUser: MutableStateFlow<CommonShortUser?> get() = userData

    /** The countries with their names in the app's language, null until loaded. */
    val currentCountry = MutableStateFlow<CommonCountriesLocalized?>(null)

    /**
     * The app-level switch of the robot's profit limit: while it is set, the user's own switch
     * decides whether the limit is on, otherwise the limit is always on. Nothing sets it yet.
     */
    val isEnabled = MutableStateFlow(false)

    /** Whether the app's API has the user, under the sign-in's name. */
    val isUserFound: MutableStateFlow<Boolean> get() = isUserLoaded

    /** The sign-in state under the sign-out's names: the websocket's authorization, the user's record, the platform session. */
    val signedInFlow: MutableSharedFlow<Boolean> get() = isAuthorized

    val profile: MutableStateFlow<CommonShortUser?> get() = userData

    val cabinet: MutableStateFlow<CommonToken?> get() = commonToken

    /** Whether a signed-in session is kept (the start has gone past the sign-in screen). */
    val isSignedIn = MutableStateFlow(false)

    /** The last limit set through the limits sheet, with its account (TextFieldViewModel); nothing sets it yet. */
    val riskManagementFlow = MutableStateFlow<RiskLimit?>(null)

    val limitRange: Flow<Long> get() = riskManagementFlow.filterNotNull().map { it.value }

    val profitLimitSelection: Flow<AccountMode> get() = riskManagementFlow.filterNotNull().map { it.mode }

    /** The limits sheet's events (TextFieldViewModel). */
    val events = MutableSharedFlow<Unit>()

    /** The signed-in user under the balance updater's name (ProfileUpdater writes its balances). */
    val viewModelFactory: MutableStateFlow<CommonUser?> get() = currentUser

    /** The signed-in user's accounts: the demo one and the real one (none while no user is known). */
    val accountsFlow: Flow<CommonAccounts> = currentUser.map(::accountsOf)

    /** The accounts of the user held now, for readers that don't wait. */
    val accounts: StateFlow<CommonAccounts?> get() = MutableStateFlow(accountsOf(currentUser.value))

    /** The demo account's currency code of the user held now. */
    val demoCurrency: StateFlow<String?> get() = MutableStateFlow(currentUser.value?.demoCurrencyCode)

    private fun accountsOf(user: CommonUser?) = CommonAccounts(
        listOfNotNull(
            user?.let { CommonAccount(it.demoBalanceId, AccountType.DEMO, it.demoBalance, it.demoCurrencySign, it.demoCurrencyCode) },
            user?.let { CommonAccount(it.realBalanceId, AccountType.REAL, it.realBalance, it.currencySign, it.currencyCode) },
        )
    )

    /** The user as the app's API keeps it, under the deposit check's name. */
    val shortUserState: MutableStateFlow<CommonShortUser?> get() = userData

    val shortUser: MutableStateFlow<CommonShortUser?> get() = userData

    /** Tells the push service that the user's record changed (the account was activated). */
    val oneSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 16)

    /** Whether the robot trades on the real account (RobotTrading follows the chosen mode). */
    val isVisible = MutableStateFlow(false)

    /** The robot's screen starts its trading once the signed-in user is known. */
    val initialized: Flow<CommonUser> get() = currentUser.filterNotNull()

    /** Whether the user has PRO: every strategy can be chosen. No purchase in the build sets it. */
    val enabledFlow = MutableStateFlow(false)

    /** The platform session, once there is one. */
    val tokenFlow: Flow<CommonToken> get() = commonToken.filterNotNull()

    /** The deposit page's web view while one is preloaded and held (see PreloadingUpdater). */
    val preloadedWebView = MutableStateFlow<android.webkit.WebView?>(null)

    /** PRO under the indicator list's name: while it is off, the PRO indicators are locked. */
    val signalEnabled: MutableStateFlow<Boolean> get() = enabledFlow

    /** Emits on each change of the user's accounts (the one selected may have changed). */
    val selectedAccountFlow: Flow<Unit> = accountsFlow.map { }
}
