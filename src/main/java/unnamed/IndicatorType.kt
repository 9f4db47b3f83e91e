package unnamed

/**
 * The indicator kinds; an indicator's stored params are keyed by the entry's name.
 */
enum class IndicatorType {
    Sma,
    Ema,
    MACD,
    Rsi,
    Stochastic,
    BBands,
    CCI,
    WillR,
    SAR,
    Roc,
    MOM,
    UltOscillator,
    Summary,
    ADX,
    MovingAvr,
}
