package unnamed

import androidx.lifecycle.LiveData

// ResultType: Type for the Resource data.
// RequestType: Type for the API response.
abstract class NetworkBoundResource<ResultType, RequestType>(schedulers: Schedulers) {
    val result = ResultLiveData<Result<ResultType>>()

    init {
        // Runs once on the disk executor at construction.
        schedulers.diskIO().execute {
            // Reads the current value without observing, so a null or non-success response is
            // skipped.
            loadFromDb().value?.let { response ->
                if (response is ApiSuccessResponse) {
                    processResponse(response.body)
                }
            }
        }
    }

    abstract fun loadFromDb(): LiveData<ApiResponse<RequestType>>

    abstract fun processResponse(response: RequestType): ResultType
}
