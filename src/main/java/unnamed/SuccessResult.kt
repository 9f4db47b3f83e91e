package unnamed

/**
 * An answer that converts itself into the app's model [T].
 */
interface SuccessResult<T> {
    fun toDomainModel(): T
}

/** The app's model of the answer. */
val <T> SuccessResult<T>.data: T get() = toDomainModel()
