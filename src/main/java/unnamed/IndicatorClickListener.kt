package unnamed

/** Told when an indicator's details are asked for (its card's "show details"). */
interface IndicatorClickListener {
    fun onShowDetailsClick(indicator: Indicator)
}
