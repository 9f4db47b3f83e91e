package unnamed

/** A converter context that says whether thrown errors are written with their packaging data. */
class ConverterSettings(val named: Boolean) : ConverterContext
