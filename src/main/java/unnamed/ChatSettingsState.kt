package unnamed

/** The chat's settings as last loaded; null while none are. */
class ChatSettingsState(val current: ChatSettings?)
