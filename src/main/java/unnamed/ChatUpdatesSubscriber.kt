package unnamed

/** Follows the support chat's updates (the chat is not in the build: see README "Support tab"). */
interface ChatUpdatesSubscriber
