package unnamed

/** Hosts actions: a [Delegate] is handed what they collect. */
class ActionsHost {
    class Delegate
}
