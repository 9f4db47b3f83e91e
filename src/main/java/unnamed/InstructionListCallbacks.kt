package unnamed

/** What the instruction list tells its owner. */
interface InstructionListCallbacks
