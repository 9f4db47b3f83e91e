package unnamed

/** The investment chart's latest point: its time and value, and the asset it belongs to. */
open class LoadChartUseCaseBase {
    val chartState = ChartPointState()

    val activeIdState = ActiveIdState()
}
