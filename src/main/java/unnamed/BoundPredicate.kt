package unnamed

/** True for a raw type: a bound holding one is not enhanced. */
class BoundPredicate : (ResolvedType) -> Boolean {
    override fun invoke(type: ResolvedType): Boolean = type.isRaw

    companion object {
        @JvmField
        val INSTANCE = BoundPredicate()
    }
}
