/*
 * Turns a Retrofit Call into LiveData. The LiveData posts one ApiResponse, built by the adapter's
 * responseFactory from either the response or the failure.
 */
package unnamed

import androidx.lifecycle.LiveData
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A Retrofit call as LiveData: made once, when first observed; its answer made by the adapter's factory. */
class AdaptedCall<T>(
    private val adapter: LiveDataCallAdapter<T>,
    private val call: Call<T>,
) : LiveData<ApiResponse<T>>() {
    private val started = AtomicBoolean(false)

    override fun onActive() {
        super.onActive()
        // Only the first activation enqueues. Later observers receive the posted value instead of
        // a second request, since a Call runs once.
        if (started.compareAndSet(false, true)) {
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    postValue(adapter.responseFactory.create(response))
                }

                override fun onFailure(call: Call<T>, error: Throwable) {
                    postValue(adapter.responseFactory.create(error))
                }
            })
        }
    }
}
