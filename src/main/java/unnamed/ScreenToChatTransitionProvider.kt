package unnamed

/** Leads from a screen to the chat with support (not in the build: see README "Support tab"). */
interface ScreenToChatTransitionProvider
