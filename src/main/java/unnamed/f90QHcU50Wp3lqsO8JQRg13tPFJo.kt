package unnamed

/**
 * Builds a [T] from a parsed JSON tree.
 */
interface f90QHcU50Wp3lqsO8JQRg13tPFJo<T> {
    fun gjghIiNxpycqkM6zBLmw8F7DTrzdB(json: DgxM4TMHPpkQX8vqOdv30?): T
}
