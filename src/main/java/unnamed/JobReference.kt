package unnamed

import kotlinx.coroutines.Job

/** A job that others hold to follow or end it. */
interface JobReference : Job
