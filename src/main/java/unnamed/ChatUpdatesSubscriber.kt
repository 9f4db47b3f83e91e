package unnamed

/** Follows the support chat's updates (ChatInitializer, which does, is pending: see README "Support tab"). */
interface ChatUpdatesSubscriber
