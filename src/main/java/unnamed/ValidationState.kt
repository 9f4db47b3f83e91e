package unnamed

/** A form field's state: valid, or invalid with the error to show. */
sealed class ValidationState
