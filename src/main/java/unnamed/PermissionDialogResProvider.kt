package unnamed

/** The texts of the permission dialogs; only held. */
interface PermissionDialogResProvider
