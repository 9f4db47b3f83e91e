package unnamed

/**
 * The text put before a popular question in the search. No file names one: the search holds the
 * question alone.
 */
class LabelProvider {
    fun currentLabel(): String = ""
}
