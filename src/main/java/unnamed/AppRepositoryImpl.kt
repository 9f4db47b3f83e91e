package unnamed

/** The app's [AppRepository]: [AppRepositoryBase] over the app's API. */
internal class AppRepositoryImpl(
    appDataSource: AppDataSource,
    safeRequestsApi: SafeRequestsApi
) : AppRepositoryBase(appDataSource, safeRequestsApi)
