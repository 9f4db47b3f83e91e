package unnamed

/** Builds the events API's envelopes. */
typealias EventDataBuilder = BuilderInfo
