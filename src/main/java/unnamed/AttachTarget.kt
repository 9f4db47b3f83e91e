package unnamed

/** What an [AttachCallback] is attached to. */
interface AttachTarget
