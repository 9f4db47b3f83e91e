/*
 * Maps a Response to whatever its dyMQ8owH71Dpoe0vKYtO6K call returns, which may be null.
 */
package unnamed

import com.jivosite.sdk.model.pojo.response.Response

internal object ResponseToDataMapper : (Response) -> Any? {

    override fun invoke(response: Response): Any? {
        return response.dyMQ8owH71Dpoe0vKYtO6K()
    }
}
