package unnamed

/** A screen choosing one option from a menu: its [presenter] and its views. */
class SelectionScreen(var presenter: Any?) {
    val bindingHolder = SelectionBindingHolder()
}
