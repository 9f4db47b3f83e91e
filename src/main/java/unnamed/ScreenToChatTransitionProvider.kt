package unnamed

/** Holds (in [store]) the name of the screen the chat with support was opened from ([ScreenNavigator]). */
class ScreenToChatTransitionProvider : ConfigHolder()
