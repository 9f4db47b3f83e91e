/*
 * Lists the running processes that share this app's UID and marks the one whose name matches the
 * application's process name.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context

object ProcessUtils {
    @JvmStatic
    fun getSameUidProcesses(context: Context): List<SameUidProcess> {
        val uid = context.applicationInfo.uid
        val processName = context.applicationInfo.processName

        // A missing ActivityManager or a null process list gives an empty result. Null entries and
        // processes with other UIDs are dropped.
        return (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses.orEmpty()
            .filterNotNull().filter { it.uid == uid }
            .map { runningAppProcessInfo ->
                SameUidProcess(
                    processName = runningAppProcessInfo.processName,
                    pid = runningAppProcessInfo.pid,
                    importance = runningAppProcessInfo.importance,
                    isMainProcess = runningAppProcessInfo.processName == processName
                )
            }
    }
}
