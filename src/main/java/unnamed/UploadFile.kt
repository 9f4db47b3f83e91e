package unnamed

/** A file the chat is uploading. */
class UploadFile
