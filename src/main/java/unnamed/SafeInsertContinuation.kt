/*
 * Runs a suspending block against the preferences inside one edit call and discards its result.
 */
package unnamed

suspend fun PreferencesStore.safeInsert(block: suspend PreferencesScope.() -> Any?) {
    edit { preferences -> preferences.block() }
}
