package unnamed

/** Handles a widget load that failed. */
class WidgetErrorHandler(val loader: WidgetLoader) : ErrorHandler()
