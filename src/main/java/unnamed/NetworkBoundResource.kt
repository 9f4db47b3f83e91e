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
            // skipped. The processed value is posted with status 0 and no duration or error.
            loadFromDb().value?.let { response ->
                if (response is ApiSuccessResponse) {
                    result.postValue(Result(0, null, processResponse(response.body), null, 0))
                }
            }
        }
    }

    abstract fun loadFromDb(): LiveData<ApiResponse<RequestType>>

    abstract fun processResponse(response: RequestType): ResultType
}
