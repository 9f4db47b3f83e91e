package unnamed

/** Stories shown one after another; [index] is the one shown now. */
class StoryGroup(val list: List<Story>, var index: Int = 0)
