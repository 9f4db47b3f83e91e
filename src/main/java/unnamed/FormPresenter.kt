package unnamed

/** A screen whose buttons act on its [provider] (the view model behind it; none by default). */
interface FormPresenter {
    val provider: Any? get() = null
}
