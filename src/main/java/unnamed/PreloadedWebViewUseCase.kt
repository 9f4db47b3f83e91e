package unnamed

/** Keeps the deposit page loaded in a web view ahead of the screen that shows it. */
interface PreloadedWebViewUseCase {
    /** Starts loading the deposit page. */
    fun preload()
}
