package unnamed

/** What the robot's direction is taken from: an indicator of a [type]. */
interface AssetEntity {
    val type: IndicatorType?
}
