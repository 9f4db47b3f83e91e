package unnamed

/** A field of an editor form, by its view id. */
data class FieldId(val id: Int)
