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
)
