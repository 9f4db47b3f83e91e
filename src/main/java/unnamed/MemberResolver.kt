package unnamed

/** Finds a member of its [owner], which converts it through its adapter. */
interface MemberResolver {
    val owner: MemberOwner

    fun getMember(member: Any?): Any?

    interface MemberOwner {
        val member: Any?
        val owner: AdapterOwner
    }

    interface AdapterOwner {
        val adapter: MemberAdapter
    }

    fun interface MemberAdapter {
        fun convert(member: Any, converter: TypeConverter, returnType: Any?): Any?
    }
}
