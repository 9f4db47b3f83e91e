/*
 * Looks up a class's binary form by ClassId and metadata version, unwrapping it from the lookup
 * result, or returns null when nothing is found.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass as BinaryClass
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion as JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId

fun ClassLookup.findClassMetadata(classId: ClassId, jvmMetadataVersion: JvmMetadataVersion): BinaryClass? {
    return this.findBinaryClass(classId, jvmMetadataVersion)?.binaryClass
}
