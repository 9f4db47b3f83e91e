package unnamed

/**
 * Another name the bindings use for [ViewBindingUtils].
 */
typealias ViewFinder = ViewBindingUtils
