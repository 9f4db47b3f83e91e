package unnamed

object ClassLoaderUtil {
    /** The class loader of the configuration context; this class's own when it names none. */
    fun getClassLoader(context: ConverterContext): ClassLoader =
        context.classLoader ?: ClassLoaderUtil::class.java.classLoader!!
}
