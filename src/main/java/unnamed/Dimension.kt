package unnamed

/** A size in pixels. */
class Dimension(val px: Float)
