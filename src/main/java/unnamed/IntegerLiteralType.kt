/*
 * Models the type of an integer literal whose value may fit several built-in types, as a type
 * constructor that source code cannot name. Its default type has an error member scope, and its
 * supertypes are built once, lazily, from that default type and the set of possible types:
 * Comparable of the literal type, plus Number when a signed integer type is possible.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

/**
 * Represents integer literal type that is used for the types of integer literals
 */
class IntegerLiteralType(
    val value: Long,
    val module: ModuleDescriptor,
    val possibleTypes: Set<KotlinType>
) : TypeConstructor {
    /**
     * Built eagerly with this constructor, no type arguments and non-null, and initialized before
     * any read of supertypesLazy, whose Comparable argument refers to it.
     */
    val defaultType: SimpleType = KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(
        // TypeAttributes.Empty, read through the companion's field (Kotlin sees the class as Java's)
        (TypeAttributes::class.java.getField("Companion").get(null) as TypeAttributes.Companion).empty, this, emptyList(), false,
        ErrorUtils.createErrorScope(ErrorScopeKind.INTEGER_LITERAL_TYPE_SCOPE, true, "unknown integer literal type")
    )

    override fun getParameters(): List<TypeParameterDescriptor> = emptyList()

    /**
     * Synchronized lazy, so concurrent first reads build the list once and every later call
     * returns that same list instance.
     */
    val supertypesLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val supertypes = arrayListOf<KotlinType>()
        val comparable = builtIns.comparable.defaultType
        // Substitutes the literal's own default type as an in-projected argument, giving
        // Comparable<in literal type>, and keeps Comparable's attributes.
        supertypes.add(TypeSubstitutionKt.replace(
            comparable, listOf(TypeProjectionImpl(Variance.IN_VARIANCE, defaultType)), comparable.attributes
        ))

        // Number is a supertype only if one of the signed integer types is possible
        if (listOf(
                module.builtIns.intType,
                module.builtIns.longType,
                module.builtIns.byteType,
                module.builtIns.shortType
            ).any { it in possibleTypes }) {
            // For example, possible types Int and Long add Number, while a set holding none of
            // Int, Long, Byte or Short leaves only Comparable.
            supertypes.add(builtIns.number.defaultType)
        }

        return@lazy supertypes
    }

    override fun getSupertypes(): MutableCollection<KotlinType> = supertypesLazy.value

    override fun isDenotable(): Boolean = false

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): TypeConstructor = this

    override fun getDeclarationDescriptor(): ClassifierDescriptor? = null

    override fun getBuiltIns(): KotlinBuiltIns = module.builtIns

    override fun toString(): String {
        // Shows only the possible types, comma-joined; the value and module are left out.
        return "IntegerLiteralType[${possibleTypes.joinToString(",") { it.toString() }}]"
    }
}
