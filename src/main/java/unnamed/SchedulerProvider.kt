package unnamed

/** Where a repository's refresh runs. */
class SchedulerProvider(val schedulers: Schedulers)
