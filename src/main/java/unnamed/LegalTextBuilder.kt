/*
 * Builds styled legal texts from string resources that contain format placeholders. Each builder
 * reads values from the resource provider, formats them into one string, and passes it to
 * buildSpannableString. Alongside the string it passes LinkSpanItem entries that name the
 * substrings to color, and where given, a click callback for each.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import com.qexpress.tool.R

open class LegalTextBuilder(
    private val resourceProvider: ResourceProvider,
    val context: Context
) : LegalTextProvider {

    /**
     * titleText must contain one placeholder for the user name, and that name is colored with no
     * callback passed.
     */
    final override fun buildTitle(titleText: String): SpannableString {
        val legalResources = resourceProvider
        val userName = legalResources.userName
        return buildSpannableString(
            String.format(titleText, userName),
            listOf(LinkSpanItem(text = userName, color = R.color.primary)),
            context
        )
    }

    /**
     * by_using_app receives four arguments in order: user name, app name, terms label and privacy
     * label. Only the terms and privacy labels get link items.
     */
    final override fun buildLegalText(
        onPlatformTermsAndConditionsClick: () -> Unit,
        onPlatformPrivacyPolicyClick: () -> Unit,
        onRobotTermsAndConditionsClick: () -> Unit,
        onRobotPrivacyPolicyClick: () -> Unit,
        onPublicOfferClick: () -> Unit
    ): SpannableString {
        val legalResources = resourceProvider
        val byUsingApp = legalResources.context.getString(R.string.by_using_app)
        val userName = legalResources.userName
        val platform = legalResources.context.getString(R.string.app_name)
        val terms = legalResources.context.getString(R.string.terms)
        val privacy = legalResources.context.getString(R.string.privacy)

        return buildSpannableString(
            String.format(byUsingApp, userName, platform, terms, privacy),
            listOf(
                LinkSpanItem(
                    text = terms,
                    color = R.color.primary,
                    callback = { onRobotTermsAndConditionsClick() }
                ),
                LinkSpanItem(
                    text = privacy,
                    color = R.color.primary,
                    callback = { onRobotPrivacyPolicyClick() }
                )
            ),
            context
        )
    }
}
