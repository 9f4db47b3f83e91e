package unnamed

/** A file to upload: the body the media upload API sends. */
typealias UploadRequest = okhttp3.RequestBody
