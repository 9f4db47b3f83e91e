package unnamed

import java.util.concurrent.ConcurrentHashMap

object ReflectionFactory {
    private val classes = ConcurrentHashMap<Class<*>, ReflectClass>()

    /** The one reflected class of [jClass]. */
    fun getOrCreateClass(jClass: Class<*>): ReflectClass = classes.getOrPut(jClass) { ReflectClass(jClass) }
}
