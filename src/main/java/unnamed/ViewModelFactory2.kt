/*
 * Pairs a ViewModel class with a function that builds it from CreationExtras.
 */
package unnamed

import androidx.lifecycle.ViewModel as ViewModel2
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelCreationExtras

class ViewModelFactory2<T : ViewModel2>(
    val clazz: Class<T>,
    val initializer: (ViewModelCreationExtras) -> T
)
