package unnamed

/**
 * Pairs the class with the lambda that builds it from creation extras.
 */
class ViewModelFactory2<T : ViewModel2>(
    val clazz: Class<T>,
    val initializer: (ViewModelCreationExtras) -> T
)
