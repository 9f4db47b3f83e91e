package unnamed

object Valid : ValidationState()
