/*
 * Inline shorthand extensions on the tables: a qualified id built from name and locality, an entry
 * count, and a name guessed from its string's first character.
 */
package unnamed

@Suppress("NOTHING_TO_INLINE")
inline fun NameTable.qualifiedIdAt(index: Int): QualifiedId =
    QualifiedId.fromString(getQualifiedName(index), isLocal(index))

@Suppress("NOTHING_TO_INLINE")
inline fun EntryTable.countItems() = entries.size

@Suppress("NOTHING_TO_INLINE")
inline fun NameTable.guessTypeAt(at: Int): SimpleName = SimpleName.guessByFirstCharacter(getString(at))
