/*
 * Gives UseCase the second name BaseUseCase; the two are interchangeable.
 */
package unnamed

typealias BaseUseCase<T> = UseCase<T>
