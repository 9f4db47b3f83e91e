package unnamed

/** What a dialog use case is asked to show. */
sealed class DialogRequest {
    /** An alert with the fields of [ShowAlertState]. */
    class ShowAlertParams(
        val messageRes: Int,
        val style: Int,
        val titleRes: Int,
        val buttonRes: Int,
        val buttons: Any,
        val icons: Int,
        val onDismiss: (() -> Unit)?,
    ) : DialogRequest()
}
