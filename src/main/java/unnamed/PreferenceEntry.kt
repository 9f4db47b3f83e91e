/*
 * Lets UseCase be used under this name, with its type parameter kept.
 */
package unnamed

typealias PreferenceEntry<T> = UseCase<T>
