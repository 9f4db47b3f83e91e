package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils
import kotlin.reflect.jvm.internal.impl.name.Name

object mNSMUp1jGFQtW7AO7xS6B1rgvw3 {
    /** The annotation class's constructor parameter [name], if it has one (kotlin-reflect's lookup). */
    fun LzFFRwbXEhK3S8sD(name: Name, annotationClass: ClassDescriptor): ValueParameterDescriptor? =
        DescriptorResolverUtils.getAnnotationParameterByName(name, annotationClass)
}
