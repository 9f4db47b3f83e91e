package unnamed

/** Holds the service the files are uploaded through: the chat's media upload API. */
typealias UploadServiceHolder = ApiHolder
