package unnamed

/** Follows the support chat's updates (ChatInitializer): the session values, contact info, custom data and typing. */
interface ChatUpdatesSubscriber {
    fun subscribeOnUpdates()
}
