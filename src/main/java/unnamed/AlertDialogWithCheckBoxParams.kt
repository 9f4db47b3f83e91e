/*
 * Carries optional check-box dialog settings on top of AlertDialogDataBase; each field defaults to
 * null or false when omitted.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

data class AlertDialogWithCheckBoxParams(
    val checkBoxTextRes: Int? = null,
    val disclaimerTextRes: Int? = null,
    val actionButtonShouldShowProgressProgressFlow: Flow<Boolean>? = null,
    val shouldCloseOnActiveAction: Boolean = false,
    val activeActionBtnCheckBox: Boolean? = null) : AlertDialogDataBase()
