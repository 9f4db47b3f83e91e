package unnamed

import android.text.SpannableString

/**
 * The texts of the sign-in screens' headers and of their legal line, with the documents' links.
 * The builders write the legal line under one of two names; each name gives the other's text.
 */
interface LegalTextProvider {
    fun buildTitle(titleText: String): SpannableString

    fun buildLegalText(
        onPlatformTermsAndConditionsClick: () -> Unit,
        onPlatformPrivacyPolicyClick: () -> Unit,
        onRobotTermsAndConditionsClick: () -> Unit,
        onRobotPrivacyPolicyClick: () -> Unit,
        onPublicOfferClick: () -> Unit
    ): SpannableString = buildTermsText(
        onPlatformTermsAndConditionsClick,
        onPlatformPrivacyPolicyClick,
        onRobotTermsAndConditionsClick,
        onRobotPrivacyPolicyClick,
        onPublicOfferClick,
    )

    fun buildTermsText(
        onPlatformTermsAndConditionsClick: () -> Unit,
        onPlatformPrivacyPolicyClick: () -> Unit,
        onRobotTermsAndConditionsClick: () -> Unit,
        onRobotPrivacyPolicyClick: () -> Unit,
        onPublicOfferClick: () -> Unit
    ): SpannableString = buildLegalText(
        onPlatformTermsAndConditionsClick,
        onPlatformPrivacyPolicyClick,
        onRobotTermsAndConditionsClick,
        onRobotPrivacyPolicyClick,
        onPublicOfferClick,
    )
}
