package unnamed

/** Loads the chat widget's settings on the chat's executors. */
class WidgetLoader(val schedulers: Schedulers) {
    @Volatile
    var widget: Any? = null
}
