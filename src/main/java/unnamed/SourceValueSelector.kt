package unnamed

// Maps a source to its value, which must not be null
val sourceValueSelector: (ValueSourceImpl) -> SourceValue = { it.getValue()!! }
