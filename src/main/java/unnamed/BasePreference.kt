/*
 * Gives UseCase the second name BasePreference; the two name one type.
 */
package unnamed

typealias BasePreference<T> = UseCase<T>
