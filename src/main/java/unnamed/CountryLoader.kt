package unnamed

/** Loads the user's country, which the funnel's events are told with. */
fun interface CountryLoader {
    fun loadCountry()
}
