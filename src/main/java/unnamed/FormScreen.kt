package unnamed

/** A form screen; its button's click goes to its [target] (a [ViewModelTarget]) once there is one. */
interface FormScreen {
    val target: Any?
}
