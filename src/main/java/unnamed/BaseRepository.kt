package unnamed

/** A repository over the app's data sources; failures are turned into results by [safeRequestsApi]. */
abstract class BaseRepository(protected val safeRequestsApi: SafeRequestsApi)
