package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

/**
 * The screens of the bottom navigation's tabs. A tab whose screen is not in the build yet shows an
 * empty screen.
 */
class FragmentsModule {
    /** The launch screen, shown while the app loads what it starts with. */
    class LaunchScreen : FragmentKey(isTopLevel = false) {
        override fun createFragment(factory: FragmentFactory): Fragment = ViewBindingOwnerFragment(LaunchAppFragment())
    }

    class PlatformScreen : FragmentKey(isTopLevel = true) {
        override fun createFragment(factory: FragmentFactory): Fragment = CoreComponentHolder.component!!.let {
            PlatformFragmentImpl(
                PlatformFragment(), it.webViewCustomizer, CustomWebViewClient(it.analyticsReporter), WebChromeClientImpl(),
                it.appData.cabinet, it::platformViewModel, it.preloadingUpdater,
            )
        }
    }

    class RobotScreen : FragmentKey(isTopLevel = true) {
        override fun createFragment(factory: FragmentFactory): Fragment = CoreComponentHolder.component!!.let {
            RobotCommonFragment(
                it.robotViewModelFactory, PartsNavigator(RobotPartsProvider(it), FragmentPartManager()), RobotCommonBinding(),
                it.robotDialogsProvider, DialogsHolder(object : AlertDialogs {}, object : BottomSheetDialogs {}),
            )
        }
    }

    class AccountScreen : FragmentKey(isTopLevel = true) {
        override fun createFragment(factory: FragmentFactory): Fragment = CoreComponentHolder.component!!.let {
            AccountFragment(
                it.accountViewModelFactory, it.profileLoader, it.appData, it.accountModeSelectionUseCase, it.languageList,
                { AccountSettingsPartBase(it.accountViewModelFactory, it.inAppReviewLocalExperiment, it.isShowUseCase) },
                it.reviewDialogDeps.analytics,
            ) { ChangeLanguageFragment(it.languageList, ChangeLanguageRepeatFragmentViewBinder(), it.languageChanges) }
        }
    }

    class SupportScreen(private val core: CoreComponent) : FragmentKey(isTopLevel = true) {
        override fun createFragment(factory: FragmentFactory): Fragment = SupportScreenFragment(
            core.faqItemsProvider, { IssueCategoriesFragment(core.viewModelFactory) }, { PopularQuestionsFragment(core.viewModelFactory) },
            { SupportNeedHelpFragment(core.viewModelFactory, core.experimentsProviderApi) { core.screenNavigator!! } },
        ) {
            SupportViewModel(core.appData, core.experimentsProviderApi, core.fetchKnowledgeBaseValuesUseCase)
        }
    }

    /** The VPN instructions, opened where a request meets the platform's region error (ErrorResult2 VPN). */
    class VpnScreen : FragmentKey(isTopLevel = false) {
        override fun createFragment(factory: FragmentFactory): Fragment = CoreComponentHolder.component!!.let {
            VpnInstructionFragment(it.viewModelFactory, it.resourceProvider, StoreVpnInstructionCallback(it.context))
        }
    }

    /** The stub mode's onboarding, shown by the launch until it is passed; then [onPassed]. */
    class OnboardingScreen(private val onPassed: () -> Unit) : FragmentKey(isTopLevel = false) {
        override fun createFragment(factory: FragmentFactory): Fragment = CoreComponentHolder.component!!.let {
            StubOnboardingFragment(it.viewModelFactory, it.onboardingPassedPreference, onPassed)
        }
    }

    /** The tutorial's pages; it ends on the first tab. Nothing in the build opens it yet. */
    class TutorialScreen : FragmentKey(isTopLevel = false) {
        override fun createFragment(factory: FragmentFactory): Fragment = TutorialFragment(CoreComponentHolder.component!!.viewModelFactory)
    }

    /** The sign-in screen, shown at the start while no session is kept. */
    class SignInScreen : FragmentKey(isTopLevel = false) {
        override fun createFragment(factory: FragmentFactory): Fragment = CoreComponentHolder.component!!.authorizationFragment()
    }

    /** The forgot-password screen, opened from the sign-in screen's login form. */
    class ForgotPasswordScreen : FragmentKey(isTopLevel = false) {
        override fun createFragment(factory: FragmentFactory): Fragment = ForgotPasswordFragment(CoreComponentHolder.component!!.authorizationDataSource)
    }

    /** The privacy policy's page: the registration forms' privacy links open it. */
    class PrivacyPolicyScreen : FragmentKey(isTopLevel = false) {
        override fun createFragment(factory: FragmentFactory): Fragment = CoreComponentHolder.component!!.let {
            PlatformPrivacyPolicyWebViewFragmentImpl(
                it.viewModelFactory, WebViewFragment(), it.urlProvider.urlsProvider, CustomWebChromeClient(it.showAlertDialogUseCase),
                TermsAndPrivacyPolicyWebViewClient(it.analyticsReporter), it.scriptsManager, it.webViewCustomizer,
            )
        }
    }

    /** The knowledge base's site (the issue categories' "view all"); back steps through its pages first. */
    class KnowledgeBaseScreen : FragmentKey(isTopLevel = false) {
        override fun createFragment(factory: FragmentFactory): Fragment = CoreComponentHolder.component!!.let {
            KnowledgeBaseFragment(
                it.viewModelFactory, WebViewFragment(), SimpleWebChromeClient(), CustomWebViewClient(it.analyticsReporter),
                it.webViewCustomizer, it.knowledgeBaseUrlProvider,
            )
        }
    }

    /** The stub game, shown instead of the tabs when the config says is_show_stub. */
    class StubGameScreen : FragmentKey(isTopLevel = false) {
        override fun createFragment(factory: FragmentFactory): Fragment = CoreComponentHolder.component!!.let {
            StubGameFragment(it.stubGameChartListener, it.fakeChartPointsUseCase)
        }
    }

    fun provideFragmentFactory() = FragmentFactory()

    /** The account's activation, opened by the activation deep link. */
    class ReRegistrationScreen : FragmentKey(isTopLevel = false) {
        override fun createFragment(factory: FragmentFactory): Fragment = CoreComponentHolder.component!!.reRegistrationFragment()
    }

    class ActivationScreen : FragmentKey(isTopLevel = false) {
        override fun createFragment(factory: FragmentFactory): Fragment = CoreComponentHolder.component!!.activationFragment()
    }

    /** The chat with support, opened from the Support tab's need-help part. */
    class ChatWithSupportScreen : FragmentKey(isTopLevel = false) {
        override fun createFragment(factory: FragmentFactory): Fragment =
            ChatWithSupportFragment(CoreComponentHolder.component!!.viewModelFactory)
    }

    /** The platform's asset page: the chosen asset and indicator go to the page's script. */
    class AssetWebScreen : FragmentKey(isTopLevel = false) {
        override fun createFragment(factory: FragmentFactory): Fragment = CoreComponentHolder.component!!.let {
            AssetWebFragment(
                it.viewModelFactory, PlatformFragment(), it.urlProvider.urlsProvider, object : PlatformCallbacks {},
                object : ResourceProvider2 {}, it.webViewCustomizer, WebChromeClientImpl(), WebViewClientImpl(it.analyticsReporter),
                it.ourAnalyticsReporter, it.appDataRepository,
            )
        }
    }

    /** The deposit page, preloaded while the Platform tab shows (see PreloadingUpdater). */
    class DepositScreen : FragmentKey(isTopLevel = false) {
        override fun createFragment(factory: FragmentFactory): Fragment = CoreComponentHolder.component!!.depositFragment()
    }

    /** The withdrawal page, or the "account not activated" dialog over it. */
    class WithdrawalScreen : FragmentKey(isTopLevel = false) {
        override fun createFragment(factory: FragmentFactory): Fragment = CoreComponentHolder.component!!.withdrawalFragment()
    }

    /** The account verification page. */
    class AccountVerificationScreen : FragmentKey(isTopLevel = false) {
        override fun createFragment(factory: FragmentFactory): Fragment = CoreComponentHolder.component!!.let {
            it.accountVerificationFragment(it.activityHolder.getActivity()!!)
        }
    }
}
