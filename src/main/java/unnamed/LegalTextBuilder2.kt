/*
 * Builds SpannableString legal text: a title with the platform name inserted and coloured, and a
 * terms sentence whose terms and privacy phrases become coloured clickable spans.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import com.qexpress.tool.R

/**
 * Open, but both overrides are final, so a subclass cannot change how either text is built.
 */
open class LegalTextBuilder2(
    private val resourceProvider: ResourceProvider3,
    private val context: Context,
) : LegalTextProvider {

    final override fun buildTitle(titleText: String): SpannableString {
        with(resourceProvider) {
            // titleText needs one format slot, e.g. "Welcome to %s" with platformName() "Q" gives
            // "Welcome to Q"; the span reuses that same name.
            return titleText.format(platformName()).toSpannableString(
                listOf(
                    TextSpan(text = platformName(), textColorId = R.color.primary)
                ),
                context
            )
        }
    }

    final override fun buildTermsText(
        onPlatformTermsAndConditionsClick: () -> Unit,
        onPlatformPrivacyPolicyClick: () -> Unit,
        onRobotTermsAndConditionsClick: () -> Unit,
        onRobotPrivacyPolicyClick: () -> Unit,
        onPublicOfferClick: () -> Unit
    ): SpannableString {
        with(resourceProvider) {
            // The slots fill in order with platform name, app name, terms and privacy; the two
            // spans reuse the terms and privacy strings and call the robot callbacks when tapped.
            return getString(R.string.by_using_app)
                .format(platformName(), getString(R.string.app_name), getString(R.string.terms), getString(R.string.privacy))
                .toSpannableString(
                    listOf(
                        TextSpan(
                            onClick = { onRobotTermsAndConditionsClick() },
                            text = getString(R.string.terms),
                            textColorId = R.color.primary,
                        ),
                        TextSpan(
                            onClick = { onRobotPrivacyPolicyClick() },
                            text = getString(R.string.privacy),
                            textColorId = R.color.primary,
                        )
                    ),
                    context
                )
        }
    }
}
