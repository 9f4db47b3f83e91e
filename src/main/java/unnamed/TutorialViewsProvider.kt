package unnamed

/** Gives a tutorial page's views to the page's observers (initObservers). */
fun interface TutorialViewsProvider {
    fun getViews(): TutorialPageBinding
}
