package unnamed

/**
 * Where the deep links lead, over the app's router and the screens of [FragmentsModule]; the
 * deposit one to the deposit screen (the platform's deposit page, preloaded).
 */
class DeeplinkNavigator(private val activityProvider: ActivityProvider) : DeeplinkManagerCallbacks {
    private val activity: MainActivity?
        get() = activityProvider.getActivity() as? MainActivity

    override fun onNavigateToDeposit() {
        activity?.cicerone?.router?.navigateTo(FragmentsModule.DepositScreen(), null)
    }

    /** The re-registration screen: a new platform account made through the app (the activation's first step). */
    fun openReRegistration() {
        activity?.cicerone?.router?.navigateTo(FragmentsModule.ReRegistrationScreen(), null)
    }

    override fun activateAccount() {
        activity?.cicerone?.router?.navigateTo(FragmentsModule.ActivationScreen(), null)
    }

    /** The Robot tab with its asset selection sheet open. */
    override fun navigateToAssetSelection() {
        val activity = activity ?: return
        activity.cicerone.router.navigateTo(FragmentsModule.RobotScreen(), null)
        CoreComponent.obtain(activity).assetSelectionFragment().show(activity.supportFragmentManager, "asset_selection")
    }
}
