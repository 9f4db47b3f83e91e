package unnamed

/** The layout an appender makes when its configuration names none. */
class DefaultLayout
