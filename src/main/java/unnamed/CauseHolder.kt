package unnamed

/** An exception that names the cause to report for it. */
interface CauseHolder {
    val cause2: Throwable?
}
