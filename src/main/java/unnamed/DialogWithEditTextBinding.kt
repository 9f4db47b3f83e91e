package unnamed

/** The edit-text dialog's views, under the name the click action uses. */
typealias DialogWithEditTextBinding = DialogWithEdittextBinding
