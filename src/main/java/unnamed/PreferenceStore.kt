/*
 * Base store where subclasses supply all preferences and typed lookup. Keys are identified by name
 * alone.
 */
package unnamed

abstract class PreferenceStore {

    abstract fun getPreferences(): Map<PreferenceKey<*>, Any>

    abstract fun <T> get(key: PreferenceKey<T>): T

    class PreferenceKey<T>(val name: String) {

        /**
         * Only the name counts, so keys with different T but the same name are equal and map to
         * the same entry.
         */
        override fun equals(other: Any?): Boolean =
            if (other is PreferenceKey<*>) name == other.name else false

        override fun hashCode(): Int = name.hashCode()

        override fun toString(): String = name
    }

    class PreferenceEntry<T>(val key: PreferenceKey<T>, val value: T)

    fun createLoggingInSharedPrefsStore(): PreferencesScope {
        val defaultDataGenerator = HeaderMapFactory.bottomSheetDialogCreator(getPreferences())
        return PreferencesScope(defaultDataGenerator, true)
    }
}
