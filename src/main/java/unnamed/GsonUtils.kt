package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

/** The Gson that reads websocket answers. */
object GsonUtils {
    private val gson = Gson()

    fun gson(): Gson = gson

    fun typeName(type: Type): String = simpleTypeName(type)
}
