package unnamed

/**
 * Predicate that ignores its argument and reports whether [text] is not blank.
 */
class NonBlankFilter(val text: String) : Function1<Any, Boolean> {
    /**
     * The result depends only on text, so every item gets the same answer.
     */
    override fun invoke(item: Any): Boolean = !text.isBlank()
}
