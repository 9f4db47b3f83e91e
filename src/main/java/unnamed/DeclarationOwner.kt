package unnamed

/** The declaration a type parameter belongs to. */
interface DeclarationOwner
