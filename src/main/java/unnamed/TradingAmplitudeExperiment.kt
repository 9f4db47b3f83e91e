package unnamed

/** The experiment that decides whether asset choices are reported. */
class TradingAmplitudeExperiment
