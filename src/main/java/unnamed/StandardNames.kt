package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

/** kotlin-reflect's Java-to-Kotlin class mapping under the names the rewritten files use. */
object StandardNames {
    /** A read-only collection's name to its mutable counterpart's. */
    object readOnlyToMutableMap {
        operator fun get(name: FqNameUnsafe): FqName? = JavaToKotlinClassMap.INSTANCE.readOnlyToMutable(name)
    }

    /** The Kotlin built-in class a Java class maps to, if any. */
    fun getMappedClassId(name: FqName): ClassId? = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(name)
}

/** The built-in class named [name]. */
fun KotlinBuiltIns.findClass(name: FqName): ClassDescriptor? = getBuiltInClassByFqName(name)
