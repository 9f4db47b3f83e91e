package unnamed

/** An indication: the [step] the candles give (null for none). */
class IndicationResponse(val step: BetStep?)
