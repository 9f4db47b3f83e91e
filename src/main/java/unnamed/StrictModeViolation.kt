package unnamed

/** Fragment strict mode's violation. */
typealias StrictModeViolation = androidx.fragment.app.strictmode.Violation
