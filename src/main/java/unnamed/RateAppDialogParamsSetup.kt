/*
 * A function object that copies a package name and four rating-dialog callbacks into
 * RateAppDialogParams and turns off both cancel flags of its dialog data.
 */
package unnamed

class RateAppDialogParamsSetup(
    private val packageName: String,
    private val openChatAction: () -> Unit,
    private val closeAction: (score: Int) -> Unit,
    private val noActionIfRated: (score: Int) -> Unit,
    private val buttonAction: (score: Int, openStore: Boolean) -> Unit
) : (RateAppDialogParams) -> Unit {

    override fun invoke(params: RateAppDialogParams) {
        with(params) {
            // The this@ label is needed because, inside with(params), the params' own properties
            // with the same names would shadow these fields.
            this.packageName = this@RateAppDialogParamsSetup.packageName
            this.buttonAction = this@RateAppDialogParamsSetup.buttonAction
            this.openChatAction = this@RateAppDialogParamsSetup.openChatAction
            this.closeAction = this@RateAppDialogParamsSetup.closeAction
            this.noActionIfRated = this@RateAppDialogParamsSetup.noActionIfRated
            dialogData.isCancelable = false
            dialogData.isCanceledOnTouchOutside = false
        }
    }
}
