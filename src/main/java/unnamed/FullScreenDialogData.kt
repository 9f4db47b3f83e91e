package unnamed

/** What a [FullScreenDialog] shows: texts (literal ones win over resources), icon, buttons' texts and colours, background. */
class FullScreenDialogData(
    val titleRes: Int? = null,
    val title: String? = null,
    val subtitleRes: Int? = null,
    val subtitle: String? = null,
    val iconRes: Int? = null,
    val passiveTextRes: Int? = null,
    val activeTextRes: Int? = null,
    val passiveBgColor: Int = com.qexpress.tool.R.color.transparent,
    val activeBgColor: Int = com.qexpress.tool.R.color.transparent,
    val activeTextColor: Int = com.qexpress.tool.R.color.black,
    val backgroundRes: Int? = null,
) : AlertDialogDataBase()
