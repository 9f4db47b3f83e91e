/*
 * Holds upload files keyed by string, starting with an empty map.
 */
package unnamed

data class UploadFilesState(
    val files: Map<String, UploadFile> = emptyMap()
)
