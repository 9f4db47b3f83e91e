package unnamed

/** Holds the job of the latest update and the sampling rate it last set. */
class JobOwner {
    @JvmField
    var job: JobReference? = null

    @Volatile
    @JvmField
    var samplingRate: Long = 0L
}
