package unnamed

/**
 * Holds progress values plus the text and animation time to show.
 */
data class TradingProgress(
  val currentProgress: Int,
  val fullProgress: Int,
  val currentTimeText: String,
  val nowLoading: Boolean,
  val animTime: TimeSpan,
) {
  /** The bet's time has run out. */
  val isFinished: Boolean get() = currentProgress >= fullProgress
}
