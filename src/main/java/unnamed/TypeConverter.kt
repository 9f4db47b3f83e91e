package unnamed

/** Converts a member to a method's return type. */
interface TypeConverter
