/*
 * Another name for PreferencesKeys, interchangeable with it in every position.
 */
package unnamed

typealias PreferenceKeys = PreferencesKeys
