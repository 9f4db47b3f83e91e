package unnamed

/**
 * Returns null when no binary class is found for classId.
 */
fun ClassLookup.findClassMetadata(classId: ClassId, jvmMetadataVersion: JvmMetadataVersion): BinaryClass? {
    return this.findBinaryClass(classId, jvmMetadataVersion)?.binaryClass
}
