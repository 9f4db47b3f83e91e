package unnamed

/** The strategies' pictures to load and how soon. */
interface StrategiesSource {
    fun getViewModel(): StrategiesViewModel

    fun getState(): LoadStatus
}
