/*
 * Fills dialog parameters for an account that is not activated: an information icon, title,
 * description, a cancel button and an activate button whose click goes to the supplied callback.
 */
package unnamed

import com.qexpress.tool.R

internal class ActivateDialogConfig(
    private val onActivate: () -> Unit,
) : Function1<DialogData.Params, Unit> {
    override fun invoke(params: DialogData.Params) {
        params.run {
            setIcon(R.drawable.ic_information)
            // A new ActivateClickListener wraps onActivate on each invoke call.
            setActivateButton(
                textRes = R.string.activate_text,
                backgroundRes = R.color.profitLimitBottomSheetProgressBarGradientEnd,
                textColorRes = R.color.defaultActivationDialogActionButtonTextColor,
                clickListener = ActivateClickListener(onActivate),
            )
            addCancelButton(R.string.cancel_text)
            setTitle(R.string.your_account_is_not_activated_tittle)
            setDescription(R.string.for_withdraw_activate_description)
        }
    }
}
