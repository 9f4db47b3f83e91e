package unnamed

/**
 * Adds no behaviour; all logic comes from BaseUserRepository.
 */
internal class UserRepositoryImpl(
    userRepositoryApi: UserRepositoryApi,
    appData: AppDataProvider
): BaseUserRepository(userRepositoryApi, appData)
