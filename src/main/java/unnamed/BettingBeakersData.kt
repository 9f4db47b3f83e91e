package unnamed

/** What the betting beakers' sheet runs on its positive button. */
class BettingBeakersData(val onPositiveClick: () -> Unit)
