package unnamed

import android.app.Dialog
import com.qexpress.tool.R

/**
 * What DialogWithEditTextFragment shows: title ([injectMembers] as a resource or [titleText]),
 * subtitle, icon, the buttons' texts ([activeBtnText], [onInit] for the passive one) and tints;
 * [onSuccessfulValidation] gets the dialog and the text typed when the active button is tapped.
 */
class DialogData(val onSuccessfulValidation: (Dialog?, String) -> Unit) : AlertDialogDataBase() {
    var injectMembers: Int? = null

    var titleText: String? = null

    var subtitleRes: Int? = null

    var subtitleText: String? = null

    var iconRes: Int? = null

    var activeBtnText: Int? = null

    var onInit: Int? = null

    var passiveTint: Int = R.color.altSurface

    var activeTint: Int = R.color.activationStepCurrent

    var activeTextColor: Int = R.color.supportText
}
