package unnamed

/** The parameters as the events report them: none when no group has any. */
object IndicatorParamsMapper {
    fun map(params: IndicatorParamsData): IndicatorParamsData? = params.takeIf { data -> data.groups.any { it.params.isNotEmpty() } }
}
