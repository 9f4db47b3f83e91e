package unnamed

/** The renderer's default image destination processor: keeps destinations as they are (SdkProvider). */
class hIgroNapVC {
    companion object {
        fun Z8vC0rAUiMVgdo1ZD() = hIgroNapVC()
    }
}
