/*
 * Hands each FragmentHost to PluginExceptionHelper.mapException and returns whatever it gives
 * back.
 */
package unnamed

object ResponseMapperFunction : Function1<FragmentHost, Any?> {
    override fun invoke(it: FragmentHost): Any? {
        return PluginExceptionHelper.mapException(it)
    }
}
