package unnamed

/** The app's router as the chat's navigator takes it: it can also go back to the current tab. */
interface RouterApi : Router {
    fun reset()
}
