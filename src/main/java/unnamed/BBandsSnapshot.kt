package unnamed

/** One Bollinger step: the previous and current close and the bands around them. */
data class BBandsSnapshot(val previous: Float, val close: Float, val lower: Double, val upper: Double)
