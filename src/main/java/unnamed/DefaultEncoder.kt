package unnamed

/** The encoder an appender makes when its configuration names none. */
class DefaultEncoder
