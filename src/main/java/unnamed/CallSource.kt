package unnamed

/** Where a sign-in or registration was started, as analytics name it ([type]). */
class CallSource(val type: String)
