/*
 * A top-level generic name for PreferenceStore.PreferenceKey, with T carried through.
 */
package unnamed

typealias PreferencesKey<T> = PreferenceStore.PreferenceKey<T>
