package unnamed

/** Leads from a screen to the chat with support (its navigator, ScreenNavigator, is pending: see README "Support tab"). */
interface ScreenToChatTransitionProvider
