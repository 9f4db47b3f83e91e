package unnamed

/** The chat's file downloads, with the callback its results are mapped through. */
object DownloadManager {
    interface Callback : ValueMapper.Function
}
