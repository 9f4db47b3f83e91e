package unnamed

/** The binding keys of a scope owner: its primary and its secondary one. */
class OwnerKeys {
    companion object {
        fun primaryKey(owner: Any?): Any = "primary" to owner
        fun secondaryKey(owner: Any?): Any = "secondary" to owner
    }
}
