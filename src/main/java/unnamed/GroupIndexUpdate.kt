package unnamed

/** The group of [provider] now shown: [groupIndex]. */
class GroupIndexUpdate(val provider: StoriesProvider, val groupIndex: Int)
