/*
 * Lets coroutine code set a CoroutineLiveData's value directly by calling its internal members.
 * The file-level suppression is what allows those calls. Each emit switches to the main thread
 * before it writes the value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.annotation.SuppressLint
import androidx.lifecycle.CoroutineLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LiveDataScopeImpl<T>(val target: CoroutineLiveData<T>, context: CoroutineContext) : LiveDataScope<T> {
    /**
     * Adding Main.immediate makes each emit write the value on the main thread, and it skips a
     * redispatch when the caller is already there.
     */
    val coroutineContext: CoroutineContext = context + Dispatchers.Main.immediate

    @SuppressLint("NullSafeMutableLiveData")
    override suspend fun emit(value: T) = withContext(coroutineContext) {
        // Detaches any source added earlier, so that source can't later overwrite the value set
        // next.
        target.clearSource()
        target.value = value
    }
}
