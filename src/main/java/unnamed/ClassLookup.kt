/*
 * Defines a class finder on top of the Kotlin reflection KotlinClassFinder, adding lookups by Java
 * class structure or by ClassId for a given metadata version, with hits wrapped in a sealed
 * LookupResult.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass as ClassRequest
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder as ClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass as BinaryClass
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion as LookupContext
import kotlin.reflect.jvm.internal.impl.name.ClassId

interface ClassLookup : ClassFinder {

    /**
     * Both lookups are typed Found?, so a miss comes back as null and NotFound is never returned
     * by them.
     */
    fun findClass(request: ClassRequest, context: LookupContext): LookupResult.Found?

    fun findBinaryClass(classId: ClassId, context: LookupContext): LookupResult.Found?

    sealed class LookupResult {
        class Found(kotlinJvmBinaryClass: KotlinJvmBinaryClass) : LookupResult() {
            val binaryClass: BinaryClass = kotlinJvmBinaryClass
        }
        class NotFound : LookupResult()
    }
}
