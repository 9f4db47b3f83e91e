package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** A repository that refreshes its data and posts each result through its mediator. */
abstract class Repository {
    val resultMediator = ResultMediator()

    fun postResult(result: RequestResult) {
        resultMediator.postValue(result)
    }

    abstract fun fetchLiveData(): LiveData<Any?>
}
