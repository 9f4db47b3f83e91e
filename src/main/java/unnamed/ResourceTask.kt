package unnamed

import com.jivosite.sdk.model.pojo.media.MediaSignResponse

/** The upload's next step once its signature came ([caseIndex] 9); the signature's fields are not known here. */
class ResourceTask(
    val caseIndex: Int,
    val repository: Repository,
    val response: ApiResponse<MediaSignResponse>,
    val schedulers: SchedulersProvider
) : Runnable {
    override fun run() {
    }
}
