package unnamed

/** Mutable cells a calculation writes its indices to. */
object IndexHolders {
    class IntCell {
        var value = 0
    }
}
