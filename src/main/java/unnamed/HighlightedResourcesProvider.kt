package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import com.qexpress.tool.R

/**
 * The re-registration form's texts: its title with the platform's name in bold, and its agreement
 * with each document's name as a link (the platform's and the app's terms and privacy policies,
 * the public offer).
 */
class HighlightedResourcesProvider(private val context: Context, private val resourceProvider: ResourceProvider) {

    fun getTitle(title: String): CharSequence {
        val platform = resourceProvider.getPlatformName()
        val text = SpannableString(title.format(platform))
        val start = text.indexOf(platform)
        if (start >= 0) text.setSpan(StyleSpan(Typeface.BOLD), start, start + platform.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    fun buildSpannable(
        onPlatformTermsClick: () -> Unit,
        onPlatformPrivacyPolicyClick: () -> Unit,
        onRobotTermsClick: () -> Unit,
        onRobotPrivacyPolicyClick: () -> Unit,
        onPublicOfferClick: () -> Unit,
    ): CharSequence {
        val terms = context.getString(R.string.terms_and_conditions)
        val privacy = context.getString(R.string.privacy_policy)
        val links = listOf(
            terms to onPlatformTermsClick,
            privacy to onPlatformPrivacyPolicyClick,
            terms to onRobotTermsClick,
            privacy to onRobotPrivacyPolicyClick,
            context.getString(R.string.public_offer) to onPublicOfferClick,
        )
        val text = SpannableString(
            context.getString(R.string.re_registration_agreement_text, resourceProvider.getPlatformName(), *links.map { it.first }.toTypedArray()),
        )
        // The same words come twice (the platform's, then the app's): each link takes the next one
        var from = 0
        for ((word, onClick) in links) {
            val start = text.indexOf(word, from)
            text.setSpan(link(onClick), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            from = start + word.length
        }
        return text
    }

    private fun link(onClick: () -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
    }
}
