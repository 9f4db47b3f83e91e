package unnamed

/** The experiment that decides whether asset choices are reported. */
class TradingAmplitudeExperiment {
    /** No experiment service is in the build: everyone is in the control group, which sends none of its events. */
    fun isEnabled(): Boolean = false
}
