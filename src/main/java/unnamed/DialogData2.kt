package unnamed

import com.qexpress.tool.R

/**
 * What RotatedDialogFragment shows: title, subtitle, icon, the confirm and cancel texts, and the
 * colours of cancel ([backgroundColor]) and confirm ([buttonTintColor], [buttonTextColor]).
 */
class DialogData2 : AlertDialogDataBase() {
    var titleRes: Int? = null

    var subtitleRes: Int? = null

    var subtitleText: String? = null

    var iconRes: Int? = null

    var positiveButtonTextRes: Int? = null

    var negativeButtonTextRes: Int? = null

    var backgroundColor: Int = R.color.altSurface

    var buttonTintColor: Int = R.color.activationStepCurrent

    var buttonTextColor: Int = R.color.supportText
}
