/*
 * Ties a Long preference use case to the key CHAT_UNIQUE_INITIALIZATION_VALUE and gets its
 * behaviour from the base class.
 */
package unnamed

class ChatUniqueKeyPreference (preferencesRepository: PreferencesRepository) :
    LongPreferenceUseCaseBase(preferencesRepository) {
    override val key: PreferencesKey<Long> = PreferencesKeys.longKey("CHAT_UNIQUE_INITIALIZATION_VALUE")
}
