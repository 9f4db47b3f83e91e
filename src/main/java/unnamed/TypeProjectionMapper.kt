/*
 * Maps ProjectionTypeConstructor keys back to the type projection they hold, as a
 * TypeConstructorSubstitution used by kotlin-reflect's internal type machinery. Keys of any other
 * kind return null from get.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor as ProjectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution as TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as ProjectedType
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance

class TypeProjectionMapper : TypeSubstitution() {

    override fun get(key: TypeConstructor): ProjectedType? {
        // Only these constructors carry a projection to hand back.
        if (key !is ProjectionTypeConstructor) return null

        // A star projection is replaced by an out-projection of its type
        return if (key.projection.isStarProjection()) {
            TypeProjectionImpl(
                Variance.OUT_VARIANCE,
                key.projection.type,
            )
        } else {
            // Non-star projections are returned as is, keeping their variance, so an in-projection
            // stays in-projected.
            key.projection
        }
    }
}
