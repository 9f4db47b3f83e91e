package unnamed

/** A tab selection listener and what it acts on ([target]). */
interface TabSelectionListener {
    val target: Any?
}
