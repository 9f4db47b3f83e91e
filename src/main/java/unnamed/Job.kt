package unnamed

/** A job the job nodes belong to. */
interface Job
