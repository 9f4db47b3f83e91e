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
 * Headers in bold, and the agreement text with each document's name as a link: privacy policy,
 * terms, public offer and support; the words before them open the agreement.
 */
class HighlightedAgreementProvider(private val context: Context) : LegalTextProvider {
    override fun format(title: String): CharSequence = SpannableString(title).apply {
        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun buildSpannable(
        onPrivacyPolicyClick: () -> Unit,
        onTermsClick: () -> Unit,
        onOfferClick: () -> Unit,
        onSupportClick: () -> Unit,
        onAgreementClick: () -> Unit,
    ): CharSequence {
        val links = listOf(
            context.getString(R.string.privacy_policy) to onPrivacyPolicyClick,
            context.getString(R.string.terms_and_conditions) to onTermsClick,
            context.getString(R.string.public_offer) to onOfferClick,
            context.getString(R.string.support_link) to onSupportClick,
        )
        val text = SpannableString(context.getString(R.string.agreement_text, *links.map { it.first }.toTypedArray()))
        text.setSpan(link(onAgreementClick), 0, text.indexOf(links.first().first), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        for ((word, onClick) in links) {
            val start = text.indexOf(word)
            text.setSpan(link(onClick), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    private fun link(onClick: () -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
    }
}
