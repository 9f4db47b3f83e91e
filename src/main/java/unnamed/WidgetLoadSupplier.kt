package unnamed

/** The request that loads a widget: its id as the loaded value. */
class WidgetLoadSupplier(val loader: WidgetLoader, val widgetId: String) : () -> Any? {
    override fun invoke(): Any? = widgetId
}
