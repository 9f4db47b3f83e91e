package unnamed

/** The user's platform accounts. */
interface AccountRepository
