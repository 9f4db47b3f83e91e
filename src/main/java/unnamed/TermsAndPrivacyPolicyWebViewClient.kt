package unnamed

/** The client of the legal pages' web views: their errors are recorded under their own tag. */
class TermsAndPrivacyPolicyWebViewClient(reporter: AnalyticsReporter?) : CustomWebViewClient(reporter) {
    override fun getPageTag(): String = "privacy_policy"
}
