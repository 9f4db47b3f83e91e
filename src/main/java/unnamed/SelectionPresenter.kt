package unnamed

/** Takes the option the user selected. */
interface SelectionPresenter {
    fun selectOption(option: SelectionOption)
}
