package unnamed

import kotlin.time.Duration

/** A span of time (e.g. how long the robot's progress animates). */
typealias TimeSpan = Duration
