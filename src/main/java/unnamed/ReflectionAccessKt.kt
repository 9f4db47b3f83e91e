/*
 * Reports whether a member's Java field and accessor methods all have isAccessible set, counting
 * each absent one as accessible. The ReflectiveProperty branch also checks the setter.
 */
package unnamed

@JvmName("isFullyAccessible")
internal fun ReflectiveMember.isFullyAccessible(): Boolean = when (this) {
    is ReflectiveProperty -> {
        getJavaField()?.isAccessible ?: true &&
                getJavaMethod(getter)?.isAccessible ?: true &&
                getJavaMethod(setter)?.isAccessible ?: true
    }
    else -> {
        getJavaField()?.isAccessible ?: true &&
                getJavaMethod(getter)?.isAccessible ?: true
    }
}
