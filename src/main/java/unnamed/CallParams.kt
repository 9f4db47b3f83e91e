package unnamed

/** The parameters a sign-in or registration was started with. */
class CallParams(val callSource: CallSource)
