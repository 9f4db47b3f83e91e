package unnamed

/** Options of one navigation; the router applies none yet, as no caller sets one. */
class NavOptions private constructor() {
    class Builder {
        fun build(): NavOptions = NavOptions()
    }
}
