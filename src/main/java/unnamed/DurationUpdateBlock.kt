package unnamed

import kotlin.time.Duration

/** A new bet duration to store ([value]), and what runs once it is stored (none: null). */
class DurationUpdateBlock(val value: () -> Duration, val completion: (() -> Unit)?)
