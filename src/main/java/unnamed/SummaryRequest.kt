package unnamed

/**
 * The summary indicator's buffers: it draws no line of its own (the summary sums up the other
 * indicators' directions), so it holds only its [size].
 */
class SummaryRequest(val size: Int) : BetAction.Buffers
