package unnamed

/** The member scope of a type. */
interface TypeScope
