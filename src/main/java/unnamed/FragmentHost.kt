package unnamed

/** What a screen's request left: its value, or the failure. */
interface FragmentHost {
    val value: Any?
    val error: Throwable?
}
