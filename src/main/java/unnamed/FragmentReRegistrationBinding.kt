package unnamed

/** The re-registration screen's binding, as its base names it. */
typealias FragmentReRegistrationBinding = ReRegistrationFragmentBinding
