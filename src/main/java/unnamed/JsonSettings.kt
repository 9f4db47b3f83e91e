package unnamed

/** JSON reading settings: [lenient] lets the reader accept malformed JSON. */
class JsonSettings(@JvmField val lenient: Boolean)
