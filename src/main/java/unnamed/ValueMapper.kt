package unnamed

/** Maps one value to another. */
interface ValueMapper {
    interface Function {
        fun apply(input: Any?): Any?
    }
}
