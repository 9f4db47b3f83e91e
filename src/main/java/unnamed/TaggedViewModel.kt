package unnamed

import androidx.lifecycle.ViewModel

/**
 * A view model that keeps tagged values, such as its coroutine scope, for as long as it lives.
 */
abstract class TaggedViewModel : ViewModel() {
    val bagOfTags: MutableMap<String, Any>? = HashMap()

    /**
     * Stores [value] under [key] unless a value is there already; gives the value kept.
     */
    fun putTagIfAbsent(value: Any, key: String): Any {
        val tags = bagOfTags!!
        synchronized(tags) {
            return tags.getOrPut(key) { value }
        }
    }
}
