package unnamed

// Reads the unsent bet ids as strings and adds the value returned by [block].
suspend fun UnsentBetIdsUseCaseBase.writeRealBalance(block: suspend () -> Long): Set<String> {
    val displayed = readIds(unsentBetIds).map { it.toString() }.toSet()
    // [block] runs only after the ids are read. A value already present leaves the set unchanged.
    return displayed + block().toString()
}
