package unnamed

/** What a dialog shows: its [config]. */
class DialogParams(val config: AlertDialogDataBase)
