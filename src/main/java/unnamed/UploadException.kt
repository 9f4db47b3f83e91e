package unnamed

/** An upload that failed, with its errors by name. */
class UploadException(val errors: Map<String, String>) : Exception(errors.keys.joinToString())
