package unnamed

/** Strict mode's checks on the main thread; [penaltyDeath] ends the app on a violation. */
class ThreadPolicy(var penaltyDeath: Boolean) {
    companion object {
        fun createDefault(penaltyDeath: Boolean) = ThreadPolicy(penaltyDeath)
    }
}
