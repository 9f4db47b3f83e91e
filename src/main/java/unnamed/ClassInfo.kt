package unnamed

/** A class's declaration: what kind of class it is. */
class ClassInfo(private val jClass: Class<*>) {
    fun kind(): DeclarationKind = when {
        jClass.isAnnotation -> DeclarationKind.ANNOTATION_CLASS
        jClass.isInterface -> DeclarationKind.INTERFACE
        jClass.isEnum -> DeclarationKind.ENUM_CLASS
        else -> DeclarationKind.CLASS
    }
}
