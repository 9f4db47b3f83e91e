package unnamed

/** A native library's build id in a crash report. */
class BuildIdInfo(val arch: String, val libraryName: String, val buildId: String)
