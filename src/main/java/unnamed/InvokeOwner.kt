package unnamed

/** An indicator card's owner: [callback] is told the card's indicator when it is clicked. */
class InvokeOwner(@JvmField val callback: (Indicator) -> Unit)
