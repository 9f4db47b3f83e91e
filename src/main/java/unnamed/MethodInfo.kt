package unnamed

/** A Java method's return type as the lazy scope resolves it. */
interface MethodInfo {
    val returnType: Any?
}
