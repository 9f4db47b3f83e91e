package unnamed

/** A method as the member scope reads it. */
interface MethodModel {
    val returnType: Any?
}
