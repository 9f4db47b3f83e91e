package unnamed

/** The view model of the Account tab's settings part: its buttons show no title, subtitle or shimmer of their own. */
class AccountSettingsViewModel : LoadingStateHandler() {
    override fun updateTitle() {}

    override fun updateSubtitle() {}

    override fun startShimmer() {}
}
