package unnamed

/** Opens the app's settings; the screen hosting the Account tab's settings part implements it. */
interface OnSettingButtonClickListener {
    fun onSettingButtonClickListener()
}
