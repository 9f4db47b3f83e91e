/*
 * Lifecycle-scoped ViewModel that exposes the user repository it is constructed with.
 */
package unnamed

import androidx.lifecycle.ViewModel

class UserDataViewModel(
    @JvmField val userRepository: UserRepository,
    appDataRepository: AppData
) : ViewModel()
