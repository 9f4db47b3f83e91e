package unnamed

/** An indicator's parameters in their groups. */
data class IndicatorParamsData(val indicator: IndicatorType, val groups: List<Group>) {
    data class Group(val params: List<Param>)

    data class Param(val value: Double)
}
