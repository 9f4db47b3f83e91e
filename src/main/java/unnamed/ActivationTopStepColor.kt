package unnamed

/** The colour of a line between two top steps: done up to the next step, or not yet. */
data class ActivationTopStepColor(val colorRes: Int)
