/*
 * Carries an image URL, overridable title and description string resources, and an action
 * callback.
 */
package unnamed

import com.qexpress.tool.R

data class UnlockIndicatorsData(
    val imageUrl: String,
    val titleRes: Int = R.string.unlock_ai_indicator_title,
    val descriptionRes: Int = R.string.unlock_ai_indicator_text,
    val action: () -> Unit,
)
