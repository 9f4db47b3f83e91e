package unnamed

/** A screen whose back presses go to the view model it acts on (BackPressHandler). */
interface ActionHost {
    val actionTarget: ActionTarget
}
