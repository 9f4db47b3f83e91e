package unnamed

/**
 * An answer that converts itself into the app's model [T].
 */
interface SuccessResult<T> {
    fun toDomainModel(): T
}
