package unnamed

/** One running process of the app's own uid, as [ProcessUtils.getSameUidProcesses] lists it. */
class SameUidProcess(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isMainProcess: Boolean,
)
