package unnamed

/** A function without arguments. */
interface NoArgFunction : () -> Any?
