package unnamed

/** The texts and icons of the account list's items. */
interface AccountItemResourceProvider
