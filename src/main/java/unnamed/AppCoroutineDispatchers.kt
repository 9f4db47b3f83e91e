package unnamed

/** Holds the view model a screen's click acts on ([target]). */
class AppCoroutineDispatchers(@JvmField val target: Any?)
