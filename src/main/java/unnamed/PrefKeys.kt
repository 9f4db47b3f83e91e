/*
 * Gives PreferencesKeys a second name; both names refer to the same object.
 */
package unnamed

typealias PrefKeys = PreferencesKeys
