package unnamed

/** Something others can observe through an [Observer]. */
interface Observable
