package unnamed

/**
 * An alert the launch asks for: message, dialog theme ([style], 0 for the default), title, button
 * text, the button's listener ([buttons]: a [RetryListener] or [UpdateListener]), icon, and what
 * runs when it is closed.
 */
class ShowAlertState(
    val messageRes: Int,
    val style: Int,
    val titleRes: Int,
    val buttonRes: Int,
    val buttons: Any,
    val icons: Int,
    val onDismiss: (() -> Unit)?,
)
