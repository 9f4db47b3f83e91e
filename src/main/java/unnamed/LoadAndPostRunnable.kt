/*
 * Runs one upload on the view model, then observes the returned data with a ResourceObserver given
 * that data, the tag and 1.
 */
package unnamed

class LoadAndPostRunnable(
        @JvmField val repository: UploadResourceViewModel,
        @JvmField val sourceId:String,
        @JvmField val url:String,
        @JvmField val body:UploadRequest,
        @JvmField val tag:String):Runnable {
    override fun run() {
        val data=repository.uploadFile(sourceId,url,body)
        repository.uploadResult.observe(data, ResourceObserver(repository,data, tag, 1))
    }
}
