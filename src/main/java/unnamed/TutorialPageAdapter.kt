package unnamed

/** The tutorial's pager adapter, as [FilterFlow] names it. */
typealias TutorialPageAdapter = TutorialPagerAdapter
