/*
 * Resolves, for a given module, the declared type of the allowed-targets parameter of the built-in
 * Target annotation class, falling back to an error type when that parameter cannot be found.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

object ModuleTypeResolver : Function1<ModuleDescriptor, KotlinType>,
        Lambda<KotlinType>(1) {

    override fun invoke(module: ModuleDescriptor): KotlinType {
        val parameter = DescriptorResolverUtils.getAnnotationParameterByName(
            JavaAnnotationNames.TARGET_ANNOTATION_ALLOWED_TARGETS,
            module.builtIns
                .getBuiltInClassByFqName(StandardNames.FqNames.target)
        )
        val type: KotlinType? = if (parameter != null)
            parameter.type else null
        // A missing parameter yields an error type of kind UNMAPPED_ANNOTATION_TARGET_TYPE, so the
        // result is never null.
        return type ?: ErrorUtils
            .createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
    }

}
