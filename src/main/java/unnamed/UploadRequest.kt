package unnamed

/** A file to upload. */
class UploadRequest
