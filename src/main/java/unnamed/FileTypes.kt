/*
 * Maps a lower-case file extension, without its dot, to a file kind.
 */
package unnamed

/** The kind of a sent file by its extension. */
object FileTypes {
    /**
     * Keys must match exactly, so "JPG" or ".jpg" finds nothing, and any unlisted extension gives
     * null.
     */
    val namesByExtension: Map<String, String> = mapOf(
        "jpg" to "image", "jpeg" to "image", "png" to "image", "gif" to "image", "webp" to "image",
        "mp4" to "video", "3gp" to "video", "webm" to "video",
        "mp3" to "audio", "ogg" to "audio", "wav" to "audio", "m4a" to "audio",
        "pdf" to "document", "doc" to "document", "docx" to "document", "txt" to "document",
        "xls" to "document", "xlsx" to "document",
    )
}
