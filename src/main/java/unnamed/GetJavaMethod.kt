package unnamed

import java.lang.reflect.Method
import kotlin.reflect.KFunction

/** The Java method behind [function], or null (see KFunction.getJavaMethod). */
fun getJavaMethod(function: KFunction<*>): Method? = function.getJavaMethod()
