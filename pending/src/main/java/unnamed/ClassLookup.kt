package unnamed

interface ClassLookup : ClassFinder {

    fun findClass(request: ClassRequest, context: LookupContext): LookupResult.Found?

    fun findBinaryClass(classId: ClassId, context: LookupContext): LookupResult.Found?

    sealed class LookupResult {
        class Found(kotlinJvmBinaryClass: KotlinJvmBinaryClass) : LookupResult() {
            /**
             * Stored under the wider BinaryClass type, so callers only see that interface.
             */
            val binaryClass: BinaryClass = kotlinJvmBinaryClass
        }
        class NotFound : LookupResult()
    }
}
