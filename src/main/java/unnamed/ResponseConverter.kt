package unnamed

import java.lang.reflect.Type

/** Converts a response value [F] to [T]. */
interface ResponseConverter<F, T> {
    fun convert(value: F): T

    /** Gives the converter for a response type, failing for types it does not take. */
    interface Factory {
        fun responseBodyConverter(type: Type): ResponseConverter<Any, Any>
    }
}
