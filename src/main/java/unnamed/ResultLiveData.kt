package unnamed

import androidx.lifecycle.MutableLiveData

/** The result of a chat resource's load, as its observers see it. */
class ResultLiveData<T> : MutableLiveData<T>()
