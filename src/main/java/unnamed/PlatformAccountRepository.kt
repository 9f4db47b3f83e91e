package unnamed

/**
 * The user's platform accounts as the robot is given them; the robot reads the accounts through
 * AppData's user, so nothing more is asked of it.
 */
class PlatformAccountRepository : AccountRepository
