package unnamed

/** Loads the robot asset's chart; [init] starts it. */
interface LoadChartUseCase {
    fun init()
}
