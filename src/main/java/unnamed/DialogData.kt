package unnamed

/** How a dialog can be closed. */
class DialogData {
    var isCancelable: Boolean = true
    var isCanceledOnTouchOutside: Boolean = true
}
