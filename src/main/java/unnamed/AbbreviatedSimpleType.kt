/*
 * Pairs a simple type with an abbreviation type and forwards type queries to the delegate through
 * DelegatingSimpleType. Each transformation builds a new instance instead of mutating this one.
 * Each operation decides separately whether the abbreviation is transformed as well.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class AbbreviatedSimpleType(
    private val delegate: SimpleType,
    val abbreviation: SimpleType,
) : DelegatingSimpleType() {
    override fun getDelegate(): SimpleType = delegate

    /**
     * Both types are refined; the casts throw if the refiner returns a type that is not simple.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): AbbreviatedSimpleType {
        return AbbreviatedSimpleType(
            kotlinTypeRefiner.refineType(delegate) as SimpleType,
            kotlinTypeRefiner.refineType(abbreviation) as SimpleType,
        )
    }

    /**
     * Only the delegate is swapped; the abbreviation carries over unchanged.
     */
    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType = AbbreviatedSimpleType(delegate, abbreviation)

    override fun replaceAttributes(newAttributes: TypeAttributes): SimpleType = AbbreviatedSimpleType(
        delegate.replaceAttributes(newAttributes),
        abbreviation,
    )

    /**
     * Unlike attributes, nullability is applied to both the delegate and the abbreviation.
     */
    override fun makeNullableAsSpecified(newNullability: Boolean): AbbreviatedSimpleType = AbbreviatedSimpleType(
        delegate.makeNullableAsSpecified(newNullability),
        abbreviation.makeNullableAsSpecified(newNullability),
    )
}
