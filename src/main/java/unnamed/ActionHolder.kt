package unnamed

/** Holds an [action] to run. */
interface ActionHolder {
    val action: Action

    interface Action {
        fun perform()
    }
}
