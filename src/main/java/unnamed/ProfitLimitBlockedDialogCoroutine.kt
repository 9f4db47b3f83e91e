package unnamed

/** The dialog that the profit limit blocks the account's activation; [onConfirm] runs on its confirmation. */
class ProfitLimitBlockedDialogCoroutine(val onConfirm: () -> Unit)
