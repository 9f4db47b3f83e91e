package unnamed

/** A Java member's type parameters and value parameters. */
interface ReflectMemberOwner {
    fun typeParameters(): List<ReflectTypeParameter>

    fun getValueParameters(): List<ValueParameter>
}
