package unnamed

/** A socket message as received: its text, or the failure that came instead. */
sealed class ResultModel<out T> {
    class Success<T>(val value: T) : ResultModel<T>()

    class Failure<T>(val message: String?) : ResultModel<T>()
}
