package unnamed

/** Opens the deposit screen; the platform page's view model only holds it (no file opens it from there). */
class DepositScreenStarter
