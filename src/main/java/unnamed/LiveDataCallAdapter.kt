/*
 * Lets a Retrofit service method return LiveData of ApiResponse, handing each Call to an
 * AdaptedCall that holds this adapter.
 */
package unnamed

import androidx.lifecycle.LiveData
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class LiveDataCallAdapter<T>(
    private val responseType: Type,
    val schedulers: Schedulers,
    val responseFactory: ApiResponse.ResponseFactory
) : CallAdapter<T, LiveData<ApiResponse<T>>> {

    override fun responseType() = responseType

    override fun adapt(call: Call<T>): LiveData<ApiResponse<T>> {
        return AdaptedCall(this, call)
    }
}
