package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * An error dialog: title (formatted with [titleArgs]), button, description and icon; [listener]
 * is the button's [RetryListener] or [UpdateListener].
 */
data class ErrorDialogModel(
    @StringRes val titleRes: Int,
    @StringRes val buttonRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val iconRes: Int,
    val listener: Any,
    val titleArgs: List<String> = emptyList(),
)

/** The arguments of a dialog's title format. */
fun formatTitle(vararg args: String): List<String> = args.toList()
