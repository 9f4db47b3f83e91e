package unnamed

/** The body of a file upload. */
class FileRequestBody
