/*
 * Lists four kinds of class-like declaration: class, interface, enum and annotation.
 */
package unnamed

enum class DeclarationKind {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ANNOTATION_CLASS
}
