package unnamed

/** Holds the service the files are uploaded through. */
class UploadServiceHolder
