package unnamed

import java.lang.reflect.Type

object TypeUtils {
    /** The raw class of [type] (Gson's reading of parametrized, array and variable types). */
    @JvmStatic
    fun getRawType(type: Type): Class<*> = com.google.gson.internal.`$Gson$Types`.getRawType(type)
}
