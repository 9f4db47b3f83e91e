package unnamed

/** One entry of the robot's instruction list. */
class InstructionListItem
