/*
 * Function object that returns the same callable member descriptor it receives, unchanged.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

object IdentityTransform : (CallableMemberDescriptor) -> CallableMemberDescriptor {
  override fun invoke(descriptor: CallableMemberDescriptor): CallableMemberDescriptor = descriptor
}
