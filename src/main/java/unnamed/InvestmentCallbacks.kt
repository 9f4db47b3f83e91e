package unnamed

/** The investment card's actions (held by its view model). */
interface InvestmentCallbacks
