/*
 * Finds the title, description, rating, comment and send views of a feedback form layout once, at
 * construction, and exposes them as Java fields.
 */
package unnamed

import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.appsflyer.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.jivosite.sdk.ui.views.JivoRatingBar

/**
 * The layout must already hold these children; a missing id leaves that field null.
 */
class FeedbackFormViews(layout: LinearLayoutCompat) {

    @JvmField
    val titleView = layout.findViewById<TextView>(R.id.title)
    @JvmField
    val descriptionView = layout.findViewById<TextView>(com.qexpress.tool.R.id.description)
    @JvmField
    val ratingBar = layout.findViewById<JivoRatingBar>(com.qexpress.tool.R.id.rating)
    @JvmField
    val commentLayout = layout.findViewById<TextInputLayout>(com.qexpress.tool.R.id.commentLayout)
    @JvmField
    val sendButton = layout.findViewById<MaterialButton>(com.qexpress.tool.R.id.sendUserInfo)
}
