package unnamed

/** The permission dialogs' texts as the verification screen is given them. */
interface PermissionDialogResProviderApi : PermissionDialogResProvider
