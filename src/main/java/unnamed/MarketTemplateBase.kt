package unnamed

/** A market template, and a bet's result kept against one (BetResultQueue). */
interface MarketTemplateBase
