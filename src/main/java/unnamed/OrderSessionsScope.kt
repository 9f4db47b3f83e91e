package unnamed

/** The scope the order sessions run in. */
class OrderSessionsScope
