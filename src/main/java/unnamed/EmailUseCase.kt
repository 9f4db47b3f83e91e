package unnamed

/** The user's email; the platform page's view model only holds it (no file reads it from there). */
class EmailUseCase
