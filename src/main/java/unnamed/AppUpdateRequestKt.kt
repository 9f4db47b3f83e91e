/*
 * Turns the Play Core update-info Task into a suspend call that returns the AppUpdateInfo or
 * throws the task's exception.
 */
package unnamed

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun AppUpdateManager.requestAppUpdateInfo(): AppUpdateInfo {
    val task = appUpdateInfo
    return suspendCancellableCoroutine { cont ->
        // Nothing has to be released when the caller cancels
        cont.invokeOnCancellation { }
        when {
            // A finished task is read directly rather than through listeners.
            task.isComplete -> when {
                task.isSuccessful -> cont.resume(task.result)
                else -> cont.resumeWithException(task.exception!!)
            }
            else -> {
                // Otherwise the success or failure listener resumes the coroutine when the task
                // settles.
                task.addOnSuccessListener { info -> cont.resume(info) }
                task.addOnFailureListener { ex -> cont.resumeWithException(ex) }
            }
        }
    }
}
