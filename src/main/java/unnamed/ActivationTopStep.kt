package unnamed

/** A circle of the activation screen's top steps. */
data class ActivationTopStep(
    val titleRes: Int,
    val iconRes: Int,
    val showNumber: Boolean,
    val colorRes: Int?,
    val showMiddle: Boolean,
    val textColorRes: Int,
    val state: StepState,
) {
    enum class StepState {
        DONE,
        CURRENT,
        NEXT,
        INVISIBLE,
    }
}
