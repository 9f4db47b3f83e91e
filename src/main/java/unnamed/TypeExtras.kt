package unnamed

/** What a type carries besides constructor and arguments. */
interface TypeExtras
