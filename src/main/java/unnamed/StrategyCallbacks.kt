package unnamed

/** What the strategy chooser tells its owner. */
interface StrategyCallbacks
