package unnamed

/** A value source provided later: until then a handler waits for it. */
class UnitProvider {
    @Volatile
    var delegate: ValueSource = EMPTY_DELEGATE

    var pendingHandler: ProviderHandler? = null

    companion object {
        @JvmField
        val EMPTY_DELEGATE: ValueSource = object : ValueSource {
            override fun resolve(): Any? = null
        }
    }
}
