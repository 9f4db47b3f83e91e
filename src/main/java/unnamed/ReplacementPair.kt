package unnamed

/** A text and what replaces it. */
typealias ReplacementPair = Pair<String, String>
