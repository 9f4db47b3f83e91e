package unnamed

import androidx.fragment.app.FragmentManager

/** Shows the dialog a screen owes the user at [time] (ms), if one is due. */
interface DialogsProvider {
    fun checkDialog(time: Long, fragmentManager: FragmentManager)

    /** Shows the dialog that the profit limit blocks the account's activation. */
    fun show(dialog: ProfitLimitBlockedDialogCoroutine)
}
