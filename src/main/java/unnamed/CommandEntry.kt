package unnamed

/** A back stack entry: its screen key and how it was opened. */
class CommandEntry(val name: String, val type: EntryType) {
    enum class EntryType { ADD, REPLACE }

    override fun toString(): String = name
}
