package unnamed

/** Asks the user to rate the app; the screen hosting the Account tab's settings part implements it. */
interface OnRateAppListener {
    fun onRateAppListener()
}
