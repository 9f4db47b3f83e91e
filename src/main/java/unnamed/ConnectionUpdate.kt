package unnamed

/** An update of the chat's connection that its current state handles. */
interface ConnectionUpdate
