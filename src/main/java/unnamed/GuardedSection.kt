package unnamed

/** Work run while a guard (datatransport's store lock) is held. */
interface GuardedSection {
    interface Body {
        fun execute(): Any?
    }
}
