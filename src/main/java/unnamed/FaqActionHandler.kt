package unnamed

/** Keeps a tapped FAQ row's question as its list scope's selected item. */
class FaqActionHandler(private val scope: FaqListScope) : (FaqItem) -> Unit {
    override fun invoke(item: FaqItem) {
        scope.selectedItem.value = item
    }
}
