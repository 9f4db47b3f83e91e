package unnamed

/** What runs once the chat's message channel is set up, as the in-app notifications name it. */
typealias InterceptionLoadFrame = AfterAction
