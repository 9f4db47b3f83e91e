package unnamed

/** The request headers [pairs] name, in their order. */
fun headerMapOf(vararg pairs: Pair<String, String>): Map<String, String> = linkedMapOf(*pairs)
