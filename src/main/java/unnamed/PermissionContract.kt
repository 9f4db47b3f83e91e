package unnamed

import androidx.activity.result.contract.ActivityResultContracts

/** Asks for one permission: AndroidX's contract. */
typealias PermissionContract = ActivityResultContracts.RequestPermission
