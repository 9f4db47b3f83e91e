/*
 * Gives out a PluginExceptionHelper converter, but only for types whose raw class is ResultType.
 */
package unnamed

import java.lang.reflect.Type

class ResponseConverterFactory : ResponseConverter.Factory {

    override fun responseBodyConverter(
        type: Type
    ): ResponseConverter<Any, Any> {
        // require throws IllegalArgumentException, naming the rejected type.
        require(TypeUtils.getRawType(type) == ResultType::class.java) {
            "$type is not supported."
        }

        return PluginExceptionHelper()
    }
}
