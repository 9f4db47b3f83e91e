package unnamed

/** Turns responses into [ResultType]s, failures kept as the error. */
class PluginExceptionHelper : ResponseConverter<Any, Any> {
    override fun convert(value: Any): Any = value as? ResultType ?: ResultType(value)

    companion object {
        @JvmStatic
        fun mapException(host: FragmentHost): Any? = ResultType(host.value, host.error)
    }
}
