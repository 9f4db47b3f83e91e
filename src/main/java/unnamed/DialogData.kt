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

    /**
     * What a dialog with an activate button shows: icon, title, description, the activate button
     * (text, background and text colours, its listener) and the cancel button's text.
     */
    class Params {
        var icon: Int? = null
            private set

        var title: Int? = null
            private set

        var description: Int? = null
            private set

        var cancelButtonText: Int? = null
            private set

        var activateButton: ActivateButton? = null
            private set

        class ActivateButton(
            val textRes: Int,
            val backgroundRes: Int,
            val textColorRes: Int,
            val clickListener: ActivateClickListener,
        )

        fun setIcon(res: Int) {
            icon = res
        }

        fun setTitle(res: Int) {
            title = res
        }

        fun setDescription(res: Int) {
            description = res
        }

        fun addCancelButton(textRes: Int) {
            cancelButtonText = textRes
        }

        fun setActivateButton(textRes: Int, backgroundRes: Int, textColorRes: Int, clickListener: ActivateClickListener) {
            activateButton = ActivateButton(textRes, backgroundRes, textColorRes, clickListener)
        }
    }
}
