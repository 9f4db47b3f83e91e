package unnamed

/** Opens the user's profile; the screen hosting the Account tab's settings part implements it. */
interface OnProfileButtonClickListener {
    fun onProfileButtonClickListener()
}
