package unnamed

/** Preferences whose entries can be changed, unless made read-only. */
class PreferencesScope(
    private val preferencesMap: MutableMap<PreferenceStore.PreferenceKey<*>, Any>,
    private val readOnly: Boolean,
) : PreferenceStore() {

    override fun getPreferences(): Map<PreferenceStore.PreferenceKey<*>, Any> = preferencesMap

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: PreferenceStore.PreferenceKey<T>): T = preferencesMap[key] as T

    /** Stores [value] under [key]; null removes the entry. */
    operator fun <T> set(key: PreferenceStore.PreferenceKey<T>, value: T) {
        check(!readOnly) { "These preferences are read-only" }
        if (value == null) preferencesMap.remove(key) else preferencesMap[key] = value
    }
}
