/*
 * Checks an ordered descriptor pair: true only when left equals the stored first and right equals
 * the stored second, so swapped pairs fail.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as HostBase

internal class HeaderPairMatcher(
    private val first: HostBase, private val second: HostBase
): Function2<DeclarationDescriptor, DeclarationDescriptor, Boolean> {
    override fun invoke(left: DeclarationDescriptor, right: DeclarationDescriptor) =
        left == first && right == second
}
