package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

/**
 * Decides which function descriptors of a class are included.
 */
interface DescriptorFilter {

  /**
   * Called per function; neither filter below reads classDescriptor.
   */
  fun isIncluded(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean

  /**
   * Includes all function descriptors.
   */
  object AllDescriptorsFilter : DescriptorFilter {
    override fun isIncluded(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean = true
  }

  /**
   * Excludes function descriptors that carry the marker annotation.
   */
  object NonAnnotatedFilter : DescriptorFilter {
    /**
     * Functions carrying the marker annotation are dropped; every other function is included.
     */
    override fun isIncluded(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean =
      !functionDescriptor.annotations.hasAnnotation(FilterAnnotationNames.nonAnnotatedFqName)
  }
}
