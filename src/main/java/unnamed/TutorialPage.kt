package unnamed

/** One tutorial page's item, as the tutorial's flows name it. */
typealias TutorialPage = FilterItem
