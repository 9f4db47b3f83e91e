package unnamed

/**
 * Decides whether an image of a size may be made now, telling the log writer when it logs.
 */
abstract class TrustChecker {
    abstract fun shouldLog(size: ImageSize, editorProvider: LogWriter?): Boolean
}
