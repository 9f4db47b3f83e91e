package unnamed

/** The resources a bet duration's row is styled from. */
interface ResourcesProvider {
    fun getHighlightColor(): Int
}
