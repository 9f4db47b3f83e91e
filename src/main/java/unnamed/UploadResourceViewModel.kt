package unnamed

/** The upload repository, as the runnable that loads and posts an upload names it. */
typealias UploadResourceViewModel = Repository
