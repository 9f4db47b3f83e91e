package unnamed

/** Why a form field is refused. */
enum class FieldError {
    DEFAULT,
    CURRENT_EMAIL,
    EMAIL_ALREADY_REGISTERED,
}
