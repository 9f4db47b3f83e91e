package unnamed

/** The body of a file upload, as the media upload API sends it (RequestInvoker's third argument). */
typealias FileRequestBody = okhttp3.RequestBody
