package unnamed

/** The attributes a type carries (kotlin-reflect has them as a class; here the interface its providers extend). */
interface TypeAttributes
