package unnamed

/** The texts of the sign-in screen's headers and of its agreement, with the agreement's links. */
interface LegalTextProvider {
    fun format(title: String): CharSequence

    fun buildSpannable(
        onPrivacyPolicyClick: () -> Unit,
        onTermsClick: () -> Unit,
        onOfferClick: () -> Unit,
        onSupportClick: () -> Unit,
        onAgreementClick: () -> Unit,
    ): CharSequence
}
