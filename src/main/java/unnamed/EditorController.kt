package unnamed

/** An editor form: [onFieldClick] gets the field tapped. */
class EditorController(val onFieldClick: (FieldId) -> Unit)
