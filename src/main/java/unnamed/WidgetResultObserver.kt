package unnamed

/** Keeps a loaded widget in its loader. */
class WidgetResultObserver(val loader: WidgetLoader) : (kotlin.Result<Any?>) -> Unit {
    override fun invoke(outcome: kotlin.Result<Any?>) {
        outcome.onSuccess { loader.widget = it }
    }
}
