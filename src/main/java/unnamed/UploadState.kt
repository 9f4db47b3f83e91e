package unnamed

/**
 * Represents different states for the upload.
 */
sealed class UploadState {
    /**
     * Long holds byte counts beyond the roughly 2 GB Int limit.
     */
    data class Uploading(val size: Long) : UploadState()
    data class Error(val errorMessage: String) : UploadState()
}
