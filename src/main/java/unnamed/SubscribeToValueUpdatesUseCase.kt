package unnamed

/** The asset's live values, as the indicator calculators are given them. */
interface SubscribeToValueUpdatesUseCase
