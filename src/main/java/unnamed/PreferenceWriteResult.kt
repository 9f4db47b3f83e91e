package unnamed

/** The preferences as a write left them. */
class PreferenceWriteResult(val preferences: PreferenceStore)
