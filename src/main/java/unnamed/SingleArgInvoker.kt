package unnamed

// Tells whether a value equals the given key.
class SingleArgInvoker(val key: TypedKey<*>) : (TypedKey<*>?) -> Boolean {

    /**
     * Equality check, so a null value never matches the non-null key.
     */
    override fun invoke(value: TypedKey<*>?): Boolean {
        return value == key
    }

}
