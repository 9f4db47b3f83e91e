package unnamed

/** Strict mode's checks on the whole VM; [penaltyDeath] ends the app on a violation. */
class VmPolicy(var penaltyDeath: Boolean) {
    companion object {
        fun createDefault(penaltyDeath: Boolean) = VmPolicy(penaltyDeath)
    }
}
