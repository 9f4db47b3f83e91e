package unnamed

object HashHelper {
    /** Hash of [value] as field [field] of the type [descriptor] names. */
    @JvmStatic
    fun hashOf(descriptor: TypeDescriptor, field: Int, value: Any?): Int =
        (descriptor.serialName.hashCode() * 31 + field) * 31 + (value?.hashCode() ?: 0)
}
