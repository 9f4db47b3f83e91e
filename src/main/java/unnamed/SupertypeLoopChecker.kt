package unnamed

/** Sees loops in supertypes. */
interface SupertypeLoopChecker
