package unnamed

/** Erases type parameters to their upper bounds; names itself in the error type of a bound it cannot compute. */
class TypeEraser
