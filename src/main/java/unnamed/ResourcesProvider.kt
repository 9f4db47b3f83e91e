package unnamed

/** The resources a bet duration's row is styled from; the holder only keeps it. */
interface ResourcesProvider
